/*
 * The concurrent map the runtime uses for its caches (class -> type, names -> slots): reads
 * never block, updates lock per bin. It is the JDK's ConcurrentHashMap under the name the tree
 * uses; as there, neither keys nor values may be null.
 */
package clr.runtime.datastructures;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentReaderHashMap extends ConcurrentHashMap
{
    public ConcurrentReaderHashMap()
    {
    }

    public ConcurrentReaderHashMap(int initialCapacity)
    {
        super(initialCapacity);
    }

    private static final long serialVersionUID = 13303790L;
}
