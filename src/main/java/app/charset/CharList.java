/*
 * Declares a Character collection whose elements can also be fetched by integer index.
 */
package app.charset;

import java.util.Collection;

/**
 * 一个集合，元素可以通过索引访问。
 */
public interface CharList extends Collection<Character>, kotlin.jvm.internal.markers.KMappedMarker {

    Character get(int index);


}
