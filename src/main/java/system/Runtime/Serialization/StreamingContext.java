/*
 * Describes the source or destination of a serialization stream (a struct): the
 * StreamingContextStates flags and an optional caller-defined context object.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.ValueType;

public final class StreamingContext extends ValueType implements Cloneable, Serializable
{
    private int state;
    private java.lang.Object additional;

    public StreamingContext()
    {
    }

    public StreamingContext(ITypeable typeable)
    {
        super(typeable);
    }

    public StreamingContext(int state)
    {
        this(state, null);
    }

    public StreamingContext(int state, java.lang.Object additional)
    {
        this.state = state;
        this.additional = additional;
    }

    public int get_State()
    {
        return state;
    }

    public java.lang.Object get_Context()
    {
        return additional;
    }

    public void __Copy__(java.lang.Object src)
    {
        StreamingContext other = (StreamingContext) src;
        this.state = other.state;
        this.additional = other.additional;
    }

    public java.lang.Object __Clone__()
    {
        StreamingContext copy = new StreamingContext();
        copy.__Copy__(this);
        return copy;
    }

    public void __ZeroInit__()
    {
        state = 0;
        additional = null;
    }

    /**
     * Equal when both the states and the context objects are equal (the contexts by reference).
     */
    public boolean __Equals__(java.lang.Object obj)
    {
        if (!(obj instanceof StreamingContext))
            return false;
        StreamingContext other = (StreamingContext) obj;
        return state == other.state && additional == other.additional;
    }

    public int __GetHashCode__()
    {
        return state;
    }

    /**
     * The value's string form: the states and the context object. SurrogateSelector keys its
     * surrogates on it, so equal contexts give equal strings.
     */
    public String toString()
    {
        return state + "#" + additional;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
