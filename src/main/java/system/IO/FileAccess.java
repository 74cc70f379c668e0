/*
 * Represents the flags enumeration that says whether a file is opened for reading, writing or
 * both, as a mutable JVM object holding value__. Read and Write are single bits, and ReadWrite
 * combines them into 3. Because the members are ints, callers can OR them freely and wrap the
 * result with Box. Equality, copying, cloning and hashing all work on value__ alone. __Attrib
 * reports the type as an enum value type carrying the Flags and ComVisible attributes.
 */
package system.IO;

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
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Describes whether a file can be read, written, or both.
 **/
public class FileAccess extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {
    /**
     * _GetType returns the metadata only when this object's class is exactly FileAccess.
     */
    private static Class thisClass; public Type _GetType() throws ClassNotFoundException {return (thisClass == null ? (thisClass=Class.forName("system.IO.FileAccess")) : thisClass) == this.getClass()?__Attrib._INSTANCE:null;}
    /**
     * Open the file for reading.
    **/
    public static final int Read = 1;
    /**
     * Open the file for writing.
     **/
    public static final int Write = 2;
    /**
     * Open the file for reading and writing.
     **/
    public static final int ReadWrite = 1|2;
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE=new __Attrib();
        public final static long versionSignature = 1355918497L;
        /**
         * Uses a two-slot array: slot 0 answers for FlagsAttribute and slot 1 for
         * ComVisibleAttribute. Each slot is tested on its own, so a queried type assignable from
         * both attributes fills both slots. With create false a slot gets an attribute object;
         * with create true it gets the boxed true.
         */
        public Object[] typeCustomAttribs(Type type, boolean create){Object retObj[] = new Object[2];if (type.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)){if (!create) retObj[0] = new FlagsAttribute();else if (type != null)retObj[0]=Boxer.Box(true);}if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)){if (!create) retObj[1] = new ComVisibleAttribute(true);else if (type != null)retObj[1]=Boxer.Box(true);}return retObj;}
        /**
         * Names typeCustomAttribs as the attribute provider and System.Enum as the base type.
         */
        public void createTypeData() {addTypeData("System.IO.FileAccess","mscorlib",0x00002101,"typeCustomAttribs", null,null);addBaseType("System.Enum" );}

        /**
         * Both overrides make reflection treat the type as a value type and an enum.
         */
        protected boolean IsValueTypeImpl(){return true;};

        protected boolean IsEnumImpl(){return true;};
        public void createFieldData() { 
			// value__ comes first as the storage field. ReadWrite is registered as its own
			// constant even though its value equals Read|Write.
			addFieldData("value__","value__","System.Int32",0x00000606,null);
			addFieldData("Read","Read","System.IO.FileAccess",0x00008056,null);
			addFieldData("Write","Write","System.IO.FileAccess",0x00008056,null);
			addFieldData("ReadWrite","ReadWrite","System.IO.FileAccess",0x00008056,null);
		}
        
        private static Type flagsAttributeType;
        private static Type comVisibleAttributeType;
    }
    /**
     * Writes value__ through the default field write, then raises the end-of-serialization event;
     * checked failures leave through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,
                                        stream, (thisClass == null ? (thisClass=Class.forName("system.IO.FileAccess")) : thisClass));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * Leaves value__ at 0, which matches none of the named flags.
     */
    public FileAccess() {}
    public int value__;
    public FileAccess(int value){this.value__=value;}
    public void __ZeroInit__(){this.value__=0;}
    /**
     * Compares whole values, so ReadWrite (3) does not equal Read (1). To test a single flag, use
     * (value__ & Read) != 0.
     */
    public boolean __Equals__(Object other) {if(other instanceof FileAccess){FileAccess ptr = (FileAccess)other;if(Compare.cmp(
value__,
ptr.value__)){return true; }}return false;}

/**
 * Throws ClassCastException when other is not a FileAccess.
 */
public void __Copy__(Object other){
value__=((FileAccess)other).value__;
}
/**
 * Returns a separate object, so a later setValue on either copy leaves the other unchanged.
 */
public Object __Clone__(){
FileAccess ret=new FileAccess();
ret.__Copy__(this);
return ret;
}
/**
 * Hashes the boxed int, which keeps hashes consistent with __Equals__.
 */
public int __GetHashCode__(){return ObjectStaticWrapper.hashCode(Boxer.Box(value__));}
    /**
     * Wraps any int without validation. For example, Box(Read | Write) holds 3, the same value as
     * ReadWrite.
     */
    public static FileAccess Box(int value){return new FileAccess(value);}
/**
 * GetValue boxes value__ for object-typed callers, while getValue and setValue read and write the
 * raw int.
 */
public Object GetValue(){return Boxer.Box(value__);} public void setValue(int value){this.value__=value;}public int getValue(){return value__;}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
