package app.label;

/**
 * 这代表一个标签。
 */
public interface Label {

    /**
     * 这返回标签的字符串值。
     */
    String getValue();

    /**
     * @param range 逗号分隔的值列表
     * @return 这返回<code>true</code>当且仅当这个标签的值是列表中的一项时。
     */
    boolean matchesAny(String range);

    /**
     * 这返回标签的拷贝。
     */
    Label copy();

    /**
     * 这返回标签的字符串值。
     */
    @Override
    public String toString();
}
