/*
 * Represents a file-open mode enumeration value as a mutable Java object that wraps one int in
 * value__, with the six modes as consecutive int constants from 1 to 6. The nested __Attrib
 * singleton supplies reflection metadata, while the clone, copy, equality and hash methods give
 * value semantics based only on value__; serialization writes the default fields before notifying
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

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/*
 * System.IO.FileMode
 * 
 */
public class FileMode extends system.Enum 
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
	
	/**
	 * Cached Class object, loaded by name on first use and shared by _GetType and writeObject.
	 */
	static private Class fileModeClass;

	
	
	public Type _GetType() throws ClassNotFoundException {
		// Compares against this exact class, so a subclass instance gets null instead of this
		// type's metadata.
		if (((fileModeClass != null ? fileModeClass : (fileModeClass = Class.forName("system.IO.FileMode"))) != getClass()))
			return null;
		
		return FileMode.__Attrib._INSTANCE;
	}

	
	
	public FileMode() {
	}
	
	/**
	 * No range check: values outside 1 to 6, including the default 0, are stored as given.
	 */
	public FileMode(int initValue) {
		value__ = initValue;
	}
	
	
	
	private void writeObject(ObjectOutputStream out) {
		
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, fileModeClass != null ? fileModeClass : (fileModeClass = Class.forName("system.IO.FileMode")));
		} catch (Throwable cause) {
			
			throw rethrow(cause);
		}
	}

	
	// values
	public int value__; //default = 0;	
	/**
	 * These are sequential codes, not bit flags, so ORing them loses information: Create | Open =
	 * 2 | 3 = 3, which is the same as Open.
	 */
	final public static int CreateNew = 1;
	final public static int Create = 2;
	final public static int Open = 3;
	final public static int OpenOrCreate = 4;
	final public static int Truncate = 5;
	final public static int Append = 6;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
		
	
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		
		private static Type comVisibleAttributeType;
		
		public static final long versionSignature = 1355918497L;
		

		public static final FileMode.__Attrib _INSTANCE = new __Attrib();
		
		
		/**
		 * Single slot holding a ComVisible attribute object or a boxed true when attributeType is
		 * assignable from ComVisibleAttribute, otherwise null; attributeType must be non-null.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean isReturning) {
			
			Object[] customAttributes = new Object[1];
			
			if (attributeType.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType 
					: (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				
				if (!isReturning) {
					customAttributes[0] = new ComVisibleAttribute(true);
				} else if (attributeType != null) {
					customAttributes[0] = Boxer.Box(true);
				}
			}
			
			return customAttributes;
		}
				
				
		public void createTypeData() {

			addTypeData("System.IO.FileMode", "mscorlib",
					8449, "typeCustomAttribs", null, null);

			addBaseType("System.Enum");
		}

		
		protected boolean IsValueTypeImpl() {
			
			return true;
		}

		
		protected boolean IsEnumImpl() {
			
			return true;
		}
		
		/**
		 * Registers value__ as the Int32 instance field and each mode as a field typed as this
		 * enum; the names must match the Java constants above.
		 */
		public void createFieldData() {

			addFieldData("value__", "value__", "System.Int32", 1542, null);

			addFieldData("CreateNew", "CreateNew", "System.IO.FileMode", 32854,
					null);
			
			addFieldData("Create", "Create", "System.IO.FileMode", 32854,
					null);

			addFieldData("Open", "Open", "System.IO.FileMode", 32854,
					null);
			
			addFieldData("OpenOrCreate", "OpenOrCreate", "System.IO.FileMode", 32854,
					null);

			addFieldData("Truncate", "Truncate", "System.IO.FileMode", 32854,
					null);

			addFieldData("Append", "Append", "System.IO.FileMode", 32854,
					null);			
		}
	}	
	
	
	
	/**
	 * Returns a new instance with the same value__, so changing the clone leaves the original
	 * unchanged.
	 */
	public Object __Clone__() {

		
		FileMode cloned = new FileMode();
		cloned.__Copy__(this);

		return cloned;
	}

	public void __ZeroInit__() {

		this.value__ = 0;
	}

	public void __Copy__(Object object) {

		FileMode src = (FileMode)object;

		this.value__ = src.value__;
	}

	public boolean __Equals__(Object object) {

		if (!(object instanceof FileMode))
			return false;

		FileMode cmp = (FileMode)object;

		// Only value__ is compared; null or a non-FileMode argument already returned false from
		// the instanceof test.
		if ((Compare.cmp(this.value__, cmp.value__)))
			return true;

		return false;
	}

	public int __GetHashCode__() {
		
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	
	
	
	public static FileMode Box(int value) {
		
		return new FileMode(value);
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
		
		// Unchecked erased cast that rethrows the original Throwable unchanged, letting
		// writeObject pass on checked exceptions without declaring them.
		throw (T)t;
	}
}
