package base;

/**
 * Reports a toggle button's enabled and selected states independently.
 */
public abstract class ToggleState {

    /**
     * 返回该状态(按钮)是否启用
     *
     * @return 该状态(按钮)是否启用
     */
    public abstract boolean isEnabled();

    /**
     * 返回该状态(按钮)是否被选中
     *
     * @return 该状态(按钮)是否被选中
     */
    public abstract boolean isSelected();
}
