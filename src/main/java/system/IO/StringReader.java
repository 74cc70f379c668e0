/*
 * TextReader over a string. Once closed, every read throws ObjectDisposedException.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.ArgumentNullException;
import system.ObjectDisposedException;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

/**
 * Reads one string by position; TextReader's ReadLine, ReadBlock and ReadToEnd all work through
 * the Peek and Read() overridden here.
 */
public class StringReader extends TextReader implements ITypeableImplementable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * The text being read; null once closed, which every read then detects through text().
     */
    private String _s;
    /**
     * Index of the next character, starting at 0; only Read() advances it, and never past the
     * string's length.
     */
    private int _pos;

    public StringReader(String s)
    {
        super();
        // A null string is rejected at once rather than on the first read.
        if (s == null)
            throw new ArgumentNullException("s");
        _s = s;
    }

    public StringReader(ITypeable typeable)
    {
        super(typeable);
    }

    public StringReader(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.StringReader")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private String text()
    {
        // Throws for a reader closed by Close, and also for one built through the ITypeable or
        // RealProxy constructors, since neither sets _s.
        if (_s == null)
            throw new ObjectDisposedException((String)null, "Cannot read from a closed TextReader.");
        return _s;
    }

    public void Close()
    {
        // Closing twice is harmless; _pos is left as it was.
        _s = null;
    }

    public int Peek()
    {
        String s = text();
        // Over "ab" with _pos at 2, this returns -1; at _pos 0 it returns 'a' without moving.
        return _pos < s.length() ? s.charAt(_pos) : -1;
    }

    public int Read()
    {
        String s = text();
        // The post-increment moves past the returned character; at the end _pos stays put, so over
        // "ab" the calls return 'a', 'b', then -1 each time after.
        return _pos < s.length() ? s.charAt(_pos++) : -1;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.IO.StringReader", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.IO.TextReader");
        }
    }
}
