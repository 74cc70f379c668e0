/*
 * Abstract reader of a sequence of characters. A subclass supplies at least Peek and Read(); the
 * block, line and whole-text reads are built on those here. Close releases nothing by itself.
 */
package system.IO;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.IDisposable;
import system.MarshalByRefObject;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public abstract class TextReader extends MarshalByRefObject implements ITypeableImplementable, IDisposable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    protected TextReader()
    {
        super();
    }

    public TextReader(ITypeable typeable)
    {
        super(typeable);
    }

    public TextReader(RealProxy proxy, boolean isClient)
    {
        super(proxy, isClient);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.IO.TextReader")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public void Close()
    {
    }

    public void Dispose()
    {
        Close();
    }

    /**
     * The next character without taking it, or -1 when there is none (or the reader cannot peek).
     */
    public int Peek()
    {
        return -1;
    }

    /**
     * Takes the next character, or returns -1 at the end.
     */
    public int Read()
    {
        return -1;
    }

    public int Read(char[] buffer, int index, int count)
    {
        checkArgs(buffer, index, count);
        int n = 0;
        while (n < count)
        {
            int c = Read();
            if (c == -1)
                break;
            buffer[index + n++] = (char)c;
        }
        return n;
    }

    /**
     * Reads until count characters are in or the text ends.
     */
    public int ReadBlock(char[] buffer, int index, int count)
    {
        int total = 0;
        int n;
        do
        {
            n = Read(buffer, index + total, count - total);
            total += n;
        }
        while (n > 0 && total < count);
        return total;
    }

    /**
     * The characters up to the next "\n", "\r" or "\r\n" (which is taken but not returned), or
     * null at the end of the text.
     */
    public String ReadLine()
    {
        StringBuilder sb = new StringBuilder();
        while (true)
        {
            int c = Read();
            if (c == -1)
                return sb.length() > 0 ? sb.toString() : null;
            if (c == '\r' || c == '\n')
            {
                if (c == '\r' && Peek() == '\n')
                    Read();
                return sb.toString();
            }
            sb.append((char)c);
        }
    }

    public String ReadToEnd()
    {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = Read(buffer, 0, buffer.length)) != 0)
            sb.append(buffer, 0, n);
        return sb.toString();
    }

    static void checkArgs(char[] buffer, int index, int count)
    {
        if (buffer == null)
            throw new ArgumentNullException("buffer");
        if (index < 0)
            throw new ArgumentOutOfRangeException("index", "Non-negative number required.");
        if (count < 0)
            throw new ArgumentOutOfRangeException("count", "Non-negative number required.");
        if (buffer.length - index < count)
            throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.IO.TextReader", "mscorlib", 0x00102081, null, null, null);
            addBaseType("System.MarshalByRefObject");
            addInterfaces(new String[] {"System.IDisposable"});
        }
    }
}
