/*
 * A platform-sized pointer or handle (System.UIntPtr) as a struct; the runtime keeps it in an int,
 * set by the __Ctor__ initialiser, and reads it as an unsigned integer.
 */
package system;

import clr.compiler.ITypeable;

import java.io.Serializable;

public final class UIntPtr extends ValueType implements Serializable, Cloneable
{
    private int m_value;

    public UIntPtr()
    {
    }

    public UIntPtr(ITypeable typeable)
    {
        super(typeable);
    }

    public void __Ctor__(int value)
    {
        m_value = value;
    }

    public int ToInt32()
    {
        return m_value;
    }

    public long ToInt64()
    {
        return m_value & 0xFFFFFFFFL;
    }

    public void __Copy__(java.lang.Object src)
    {
        m_value = ((UIntPtr) src).m_value;
    }

    public java.lang.Object __Clone__()
    {
        UIntPtr copy = new UIntPtr();
        copy.m_value = m_value;
        return copy;
    }

    public void __ZeroInit__()
    {
        m_value = 0;
    }

    public boolean __Equals__(java.lang.Object obj)
    {
        return obj instanceof UIntPtr && ((UIntPtr) obj).m_value == m_value;
    }

    public int __GetHashCode__()
    {
        return m_value;
    }

    public String toString()
    {
        return Long.toString(m_value & 0xFFFFFFFFL);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
