package com.lorvofen.base.base;

/**
 * Marker for the model side of an MVP contract. ContractProxy creates the model through its
 * no-argument constructor and hands it to the presenter.
 */
public interface BaseModel {
}
