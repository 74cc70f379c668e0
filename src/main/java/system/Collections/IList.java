/*
 * Declares the list contract with index-based access, using Java methods named after .NET
 * accessors such as get_Item and set_Item.
 */
package system.Collections;

public interface IList extends ICollection, IEnumerable {
	long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public boolean get_IsFixedSize();
    public boolean get_IsReadOnly();
    public Object get_Item(int index);
    public void set_Item(int index, Object value);
    /**
     * Add returns an int here, unlike IDictionary's void Add.
     */
    public int Add(Object value);
    public void Clear();
    public boolean Contains(Object value);
    public int IndexOf(Object value);
    public void Insert(int index, Object value);
    public void Remove(Object value);
    public void RemoveAt(int index);
}
