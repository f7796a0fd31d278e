package foodie;

/**
 * Only two kinds. Declaration order fixes ordinal() and values() order.
 */
public enum FoodType {
    /** 蔬菜类 */
    VEGETABLE,
    /** 肉类 */
    MEAT
}
