/*
 * Represents a bit-flag enumeration value as a mutable Java object that wraps one int in value__,
 * with the named flags as int constants that callers combine with bitwise OR. The nested __Attrib
 * singleton supplies reflection metadata: type data, the Enum base type, field descriptions and
 * the custom attributes reported for the type. _GetType hands out that singleton only to instances
 * of exactly this class. __Clone__, __Copy__, __Equals__ and __GetHashCode__ give value semantics
 * based solely on value__, and serialization writes the default fields before notifying
 * FormatterServices.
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

/*
 * System.IO.FileAttributes
 * 
 */
public class FileAttributes extends system.Enum 
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {
	
	/**
	 * Cached Class object for this type, loaded by name on first use and shared by _GetType and
	 * writeObject.
	 */
	static private Class fileAttributesClass;

	
	
	public Type _GetType() throws ClassNotFoundException {
		// Compares against this exact class, so an instance of a subclass gets null instead of
		// this type's metadata.
		if (((fileAttributesClass != null ? fileAttributesClass : (fileAttributesClass = Class.forName("system.IO.FileAttributes"))) != getClass()))
			return null;
		
		return FileAttributes.__Attrib._INSTANCE;
	}

	
	
	public FileAttributes() {
	}
	
	/**
	 * Stores the raw value without checking it against the constants, so combinations such as
	 * ReadOnly | Hidden = 3 are accepted.
	 */
	public FileAttributes(int initValue) {
		value__ = initValue;
	}
	
	
	
	/**
	 * Java serialization hook; any failure, including checked exceptions from Class.forName or the
	 * stream, is rethrown unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream out) {
		
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, fileAttributesClass != null ? fileAttributesClass : (fileAttributesClass = Class.forName("system.IO.FileAttributes")));
		} catch (Throwable cause) {
			
			throw rethrow(cause);
		}
	}
	
	
	// values
	public int value__; //default = 0;	
	/**
	 * Each flag is a distinct power of two, so flags can be ORed and tested independently: Hidden
	 * | Archive = 2 | 32 = 34, and 34 & Hidden = 2, which is nonzero.
	 */
	final public static int ReadOnly = 1;
	final public static int Hidden = 2;
	final public static int System = 4;
	final public static int Directory = 16;
	final public static int Archive = 32;
	final public static int Device = 64;
	final public static int Normal = 128;
	final public static int Temporary = 256;
	final public static int SparseFile = 512;
	final public static int ReparsePoint = 1024;
	final public static int Compressed = 2048;
	final public static int Offline = 4096;
	final public static int NotContentIndexed = 8192;
	final public static int Encrypted = 16384;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
		
	
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		
		private static Type comVisibleAttributeType;
		private static Type flagsAttributeType;

		public static final long versionSignature = 1355918497L;
		

		public static final FileAttributes.__Attrib _INSTANCE = new __Attrib();

		
		/**
		 * Slot 0 holds the ComVisible result and slot 1 the Flags result; a slot stays null when
		 * attributeType is not assignable from that attribute type. With isReturning false a slot
		 * holds an attribute object, otherwise a boxed true. attributeType must be non-null
		 * because IsAssignableFrom is called on it, and both attribute Type lookups are cached in
		 * static fields after the first call.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean isReturning) {
			
			Object[] customAttributes = new Object[2];
			
			
			if (attributeType.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType 
					: (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				
				if (!isReturning) {
					customAttributes[0] = new ComVisibleAttribute(true);
				} else if (attributeType != null) {
					customAttributes[0] = Boxer.Box(true);
				}
			}
			
			if (attributeType.IsAssignableFrom(flagsAttributeType != null ? flagsAttributeType 
					: (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)))) {
				
				if (!isReturning) {
					customAttributes[1] = new FlagsAttribute();
				} else if (attributeType != null) {
					customAttributes[0] = Boxer.Box(true);
				}
			}
			
			return customAttributes;
		}

		
		
		public void createTypeData() {
			
			// The method name passed here must match typeCustomAttribs above, since it is
			// registered by name to supply this type's custom attributes.
			addTypeData("System.IO.FileAttributes", "mscorlib", 8449, "typeCustomAttribs", null, null);
			
			addBaseType("System.Enum");
		}

		
		protected boolean IsValueTypeImpl() {
			
			return true;
		}

		
		protected boolean IsEnumImpl() {
			
			return true;
		}
		
		/**
		 * Registers value__ as the Int32 instance field and each named flag as a field typed as
		 * this enum; the names must match the Java constants above.
		 */
		public void createFieldData() {

			addFieldData("value__", "value__", "System.Int32", 1542, null);

			addFieldData("Archive", "Archive", "System.IO.FileAttributes", 32854,
						null);
			
			addFieldData("Compressed", "Compressed", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("Device", "Device", "System.IO.FileAttributes", 32854,
					null);
			
			addFieldData("Directory", "Directory", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("Encrypted", "Encrypted", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("Hidden", "Hidden", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("Normal", "Normal", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("NotContentIndexed", "NotContentIndexed", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("Offline", "Offline", "System.IO.FileAttributes", 32854,
					null);
			
			addFieldData("ReadOnly", "ReadOnly", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("ReparsePoint", "ReparsePoint", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("SparseFile", "SparseFile", "System.IO.FileAttributes", 32854,
					null);

			addFieldData("System", "System", "System.IO.FileAttributes", 32854,
					null);
			
			addFieldData("Temporary", "Temporary", "System.IO.FileAttributes", 32854,
					null);
		}
	}
	
	
	
	/**
	 * Returns a new instance that holds the same value__, so calling setValue on the clone leaves
	 * the original unchanged.
	 */
	public Object __Clone__() {

		
		FileAttributes cloned = new FileAttributes();
		cloned.__Copy__(this);

		return cloned;
	}

	public void __ZeroInit__() {

		this.value__ = 0;
	}

	public void __Copy__(Object object) {

		FileAttributes src = (FileAttributes)object;

		this.value__ = src.value__;
	}

	/**
	 * Only value__ is compared; null or any non-FileAttributes argument fails the instanceof test
	 * and gives false.
	 */
	public boolean __Equals__(Object object) {

		if (!(object instanceof FileAttributes))
			return false;

		FileAttributes cmp = (FileAttributes)object;

		if ((Compare.cmp(this.value__, cmp.value__)))
			return true;

		return false;
	}

	public int __GetHashCode__() {
		
		// Hashes the boxed value, so instances that are equal under __Equals__ produce equal hash
		// codes.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	
	
	
	public static FileAttributes Box(int value) {
		
		return new FileAttributes(value);
	}
	
	public void setValue(int value) {
		
		value__ = value;
	}
	
	public int getValue() {
		
		return value__;
	}
	
	public Object GetValue() {
		
		return Boxer.Box(value__);
	}
	
	
	
	// handles checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		
		// The cast to the type parameter is unchecked and erased, so the original Throwable is
		// thrown as is while the compiler treats the call as throwing nothing checked; the
		// RuntimeException return type lets callers write throw rethrow(cause).
		throw (T)t;
	}
}
