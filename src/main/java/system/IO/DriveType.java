/*
 * Represents an integer enumeration of drive kinds as a mutable JVM object whose only state is
 * value__. The members are plain int constants, so code passes ints around and wraps them with Box
 * or the int constructor when an object is needed; nothing checks that a wrapped int is one of the
 * constants. __Equals__, __Copy__, __Clone__ and __GetHashCode__ give value semantics based on
 * value__ alone, and __Attrib reports the type to reflection as an enum value type.
 */
package system.IO;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * The different types of drives.
 */
public class DriveType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    /**
     * _GetType returns the metadata only when this object's class is exactly DriveType, using the
     * class cached in thisClass.
     */
    private static Class thisClass; public Type _GetType() throws ClassNotFoundException {return (thisClass == null ? (thisClass=Class.forName("system.IO.DriveType")) : thisClass) == this.getClass()?__Attrib._INSTANCE:null;}
    /**
     * An unknown drive type.
     **/
    public static final int Unknown = 0;
    /**
     * A drive without a root directory.
     **/
    public static final int NoRootDirectory = 1;
    /**
     * A removable drive.
    **/
    public static final int Removable = 2;
    /**
     * A fixed drive.
     **/
    public static final int Fixed = 3;
    /**
     * A network drive.
     **/
    public static final int Network = 4;
    /**
     * A compact disc drive.
     **/
    public static final int CDRom = 5;
    /**
     * A RAM disk.
     **/
    public static final int Ram = 6;
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE=new __Attrib();
        public final static long versionSignature = 1355918497L;
        /**
         * Records System.Enum as the base type and passes null where other types name an attribute
         * provider method.
         */
        public void createTypeData() {addTypeData("System.IO.DriveType","mscorlib",0x00000101,null, null,null);addBaseType("System.Enum" );}

        /**
         * Both overrides make reflection report the type as a value type and an enum, not as a
         * plain reference class.
         */
        protected boolean IsValueTypeImpl(){return true;}

        protected boolean IsEnumImpl(){return true;}
        public void createFieldData() { 
			// value__ is registered first as the instance storage field. The constants follow in
			// alphabetical order, not value order, so their order here cannot be used to recover
			// their numbers.
			addFieldData("value__","value__","System.Int32",0x00000606,null);
			addFieldData("CDRom","CDRom","System.IO.DriveType",0x00008056,null);
			addFieldData("Fixed","Fixed","System.IO.DriveType",0x00008056,null);
			addFieldData("Network","Network","System.IO.DriveType",0x00008056,null);
			addFieldData("NoRootDirectory","NoRootDirectory","System.IO.DriveType",0x00008056,null);
			addFieldData("Ram","Ram","System.IO.DriveType",0x00008056,null);
			addFieldData("Removable","Removable","System.IO.DriveType",0x00008056,null);
			addFieldData("Unknown","Unknown","System.IO.DriveType",0x00008056,null);
		}
        
    }
    /**
     * Writes the default fields, which here means value__, and then raises the
     * end-of-serialization event. Checked failures leave through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,
                                        stream, (thisClass == null ? (thisClass=Class.forName("system.IO.DriveType")) : thisClass));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * Leaves value__ at 0, which is Unknown.
     */
    public DriveType() {}
    public int value__;
    public DriveType(int value){this.value__=value;}
    /**
     * Resets to 0 (Unknown), the same state the no-argument constructor produces.
     */
    public void __ZeroInit__(){this.value__=0;}
    /**
     * Equal only to another DriveType with the same value__. A bare Integer, or another enum type
     * holding the same number, compares unequal.
     */
    public boolean __Equals__(Object other) {if(other instanceof DriveType){DriveType ptr = (DriveType)other;if(Compare.cmp(
value__,
ptr.value__)){return true; }}return false;}

/**
 * Throws ClassCastException when other is not a DriveType.
 */
public void __Copy__(Object other){
value__=((DriveType)other).value__;
}
/**
 * Returns a new object, so setting the clone's value does not change the original.
 */
public Object __Clone__(){
DriveType ret=new DriveType();
ret.__Copy__(this);
return ret;
}
/**
 * Hashes the boxed int, so objects that are equal under __Equals__ always get the same hash.
 */
public int __GetHashCode__(){return ObjectStaticWrapper.hashCode(Boxer.Box(value__));}
    /**
     * Allocates on every call. For example, two Box(Fixed) calls give two distinct objects, each
     * with value__ 3, and __Equals__ reports them equal.
     */
    public static DriveType Box(int value){return new DriveType(value);}
/**
 * GetValue boxes value__ for object-typed callers, while getValue and setValue work with the raw
 * int.
 */
public Object GetValue(){return Boxer.Box(value__);} public void setValue(int value){this.value__=value;}public int getValue(){return value__;}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
