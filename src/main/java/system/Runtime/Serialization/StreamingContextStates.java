/*
 * Models the serialization streaming-context state flags as a value type that wraps a single int,
 * value__, and registers runtime type metadata for it. The constants are the individual flag bits,
 * which callers combine into value__ with bitwise OR. The Box, copy, clone, equality and hash
 * methods all read or write only value__. The nested __Attrib singleton supplies the type, field
 * and custom-attribute descriptions that _GetType returns for this exact class.
 */
package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public class StreamingContextStates extends system.Enum implements Cloneable , ITypeableImplementable , Serializable , IClrInt , IFlagsAttribute
{
    private static Class cachedClass = null;
    /**
     * The whole state of an instance; every equality, hash, copy and boxing operation reads or
     * writes only this int.
     */
    public int value__;

    /**
     * Each flag is a distinct power of two so they can be OR-ed together, e.g. CrossProcess |
     * CrossMachine = 1 | 2 = 3.
     */
    public final static int CrossProcess = 1;

    public final static int CrossMachine = 2;

    public final static int File = 4;

    public final static int Persistence = 8;

    public final static int Remoting = 16;

    public final static int Other = 32;

    public final static int Clone = 64;

    public final static int CrossAppDomain = 128;

    /**
     * The OR of all eight single flags: 1+2+4+8+16+32+64+128 = 255.
     */
    public final static int All = 255;
    @SuppressWarnings("hiding")
    public final static long serialVersionUID = 13303790l;
    @SuppressWarnings("hiding")
    public final static long versionSignature = 1355918497l;

    public Type _GetType() throws ClassNotFoundException
    {
        // Loads and caches the Class on first use, then returns the shared metadata only when the
        // runtime class is exactly this one, so a subclass instance gets null.
        return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Serialization.StreamingContextStates")) : cachedClass) != this.getClass() ? null : StreamingContextStates.__Attrib._INSTANCE);
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            // Runs after the default field write so the end-of-serialization hook sees the fields
            // already written.
            FormatterServices.EndSerializationEvent(this, out, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Serialization.StreamingContextStates")) : cachedClass);
            return ;
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    public void __ZeroInit__()
    {
        this.value__ = 0;
    }

    /**
     * A null or any other type fails the instanceof test and yields false; otherwise only value__
     * is compared.
     */
    public boolean __Equals__(Object other)
    {
        if(other instanceof StreamingContextStates)
        {
            StreamingContextStates casted = (StreamingContextStates)other;
            if(Compare.cmp(this.value__, casted.value__))
                return true;
        }
        return false;
    }

    public void __Copy__(Object srcObj)
    {
        // The cast throws ClassCastException if srcObj is not this type.
        StreamingContextStates src = (StreamingContextStates)srcObj;
        this.value__ = src.value__;
    }

    public Object __Clone__()
    {
        // Clone is a fresh instance carrying the same value__, so later changes to either one do
        // not affect the other.
        StreamingContextStates res = new StreamingContextStates();
        res.__Copy__(this);
        return res;
    }

    public int __GetHashCode__()
    {
        // Hashes the boxed int, so two instances that are equal under __Equals__ produce the same
        // hash.
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    /**
     * Wraps a raw flag combination, e.g. Box(File | Persistence) holds 12.
     */
    public static StreamingContextStates Box(final int value)
    {
        return new StreamingContextStates(value);
    }

    public StreamingContextStates()
    {
    }

    public void setValue(int value__)
    {
        this.value__ = value__;
    }

    public int getValue()
    {
        return this.value__;
    }

    public Object GetValue()
    {
        return Boxer.Box(this.value__);
    }

    public StreamingContextStates(int value__)
    {
        this.value__ = value__;
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is rethrown
     * unchanged; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static __Attrib _INSTANCE = new __Attrib();

        private static Type flagsAttributeType;
        private static Type comVisibleAttributeType;
        @SuppressWarnings("hiding")
        public final static long versionSignature = 1355918497l;

        /**
         * Slot 0 is for the flags attribute and slot 1 for the COM-visibility attribute; slots
         * whose attribute type does not match iAttribType stay null.
         */
        public Object[] typeCustomAttribs(Type iAttribType, boolean ignoreArgs)
        {
            Object[] res = new Object[2];

            // Resolves the attribute Type once and reuses it on later calls.
            if(iAttribType.IsAssignableFrom((flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)))
                if(!ignoreArgs)
                    res[0] = new FlagsAttribute();
                else if(iAttribType != null) res[0] = Boxer.Box(true);

            if(iAttribType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)))
                if(!ignoreArgs)
                    res[1] = new ComVisibleAttribute(true);
                else if(iAttribType != null) res[0] = Boxer.Box(true);

            return res;
        }

        public void createTypeData()
        {
            // Declares the type by name and assembly and names typeCustomAttribs as its attribute
            // provider.
            addTypeData("System.Runtime.Serialization.StreamingContextStates", "mscorlib", 8449, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }

        @Override
        protected boolean IsValueTypeImpl()
        {
            return true;
        }

        @Override
        protected boolean IsEnumImpl()
        {
            return true;
        }

        public void createFieldData()
        {
            // Registers value__ as an Int32 and each flag constant as a field of this enum type.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("CrossProcess", "CrossProcess", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("CrossMachine", "CrossMachine", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("File", "File", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("Persistence", "Persistence", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("Remoting", "Remoting", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("Other", "Other", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("Clone", "Clone", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("CrossAppDomain", "CrossAppDomain", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
            addFieldData("All", "All", "System.Runtime.Serialization.StreamingContextStates", 32854, null);
        }
    }
}
