package com.lorvofen.liaoba.bean.group;

import java.util.List;

/**
 *  The entity class that carries operations on group members
 */
public final class GroupMemberOperation {

    /***
     * Set operation type
     */
    private int operation;

    /**
     * Operate the current position in the list
     */
    private int position;


    /**
     * set operation search type
     */
    private int searchType;

    /**
     * Search for list data
     */
    private List<GroupMemberBean> searchList;

    /**
     * Leaves every int at 0 and searchList null until the setters run.
     */
    public GroupMemberOperation() {
    }

    public int getOperation() {
        return operation;
    }

    public int getPosition() {
        return position;
    }

    public List<GroupMemberBean> getSearchList() {
        return searchList;
    }

    public int getSearchType() {
        return searchType;
    }

    /**
     * Set operation type.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * Set current position.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Set up search data.
     */
    public void setSearchList(List<GroupMemberBean> searchList) {
        this.searchList = searchList;
    }

    /**
     * Set search type.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }


    /**
     * Create an entity class that carries operation members
     *
     * @param operation Type of operation
     * @param position  the current position
     */
    public GroupMemberOperation(int operation, int position) {
        // Only the operation pair is set here; searchType stays 0 and searchList stays null.
        this.operation = operation;
        this.position = position;
    }


    /**
     * Create an entity class that carries operation members
     *
     * @param searchType Search type
     * @param searchList data
     */
    public GroupMemberOperation(int searchType, List<GroupMemberBean> searchList) {
        // Only the search pair is set here; operation and position stay 0. The list is stored by
        // reference, so later changes to it show through this object.
        this.searchType = searchType;
        this.searchList = searchList;
    }


}
