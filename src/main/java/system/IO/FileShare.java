/*
 * File-sharing flags of a FileStream as a mutable Java object wrapping one int in value__, with the reflection metadata in the nested __Attrib.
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
 * System.IO.FileShare
 * 
 */
public class FileShare extends system.Enum 
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
	
	/**
	 * Cached Class object, loaded by name on first use and shared by _GetType and writeObject.
	 */
	static private Class fileShareClass;

	
	
	public Type _GetType() throws ClassNotFoundException {
		// Compares against this exact class, so a subclass instance gets null instead of this
		// type's metadata.
		if (((fileShareClass != null ? fileShareClass : (fileShareClass = Class.forName("system.IO.FileShare"))) != getClass()))
			return null;
		
		return FileShare.__Attrib._INSTANCE;
	}

	
	
	public FileShare() {
	}
	
	public FileShare(int initValue) {
		value__ = initValue;
	}
	
	
	
	private void writeObject(ObjectOutputStream out) {
		
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, fileShareClass != null ? fileShareClass : (fileShareClass = Class.forName("system.IO.FileShare")));
		} catch (Throwable cause) {
			
			throw rethrow(cause);
		}
	}

	
	// values
	public int value__; //default = 0;	
	final public static int None = 0;
	final public static int Read = 1;
	final public static int Write = 2;
	final public static int ReadWrite = 3;
	final public static int Delete = 4;
	final public static int Inheritable = 16;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
		
	
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		
		private static Type comVisibleAttributeType;
		
		public static final long versionSignature = 1355918497L;
		

		public static final FileShare.__Attrib _INSTANCE = new __Attrib();
		
		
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

			addTypeData("System.IO.FileShare", "mscorlib",
					8449, "typeCustomAttribs", null, null);

			addBaseType("System.Enum");
		}

		
		protected boolean IsValueTypeImpl() {
			
			return true;
		}

		
		protected boolean IsEnumImpl() {
			
			return true;
		}
		
		public void createFieldData() {

			addFieldData("value__", "value__", "System.Int32", 1542, null);

			addFieldData("None", "None", "System.IO.FileShare", 32854, null);
			addFieldData("Read", "Read", "System.IO.FileShare", 32854, null);
			addFieldData("Write", "Write", "System.IO.FileShare", 32854, null);
			addFieldData("ReadWrite", "ReadWrite", "System.IO.FileShare", 32854, null);
			addFieldData("Delete", "Delete", "System.IO.FileShare", 32854, null);
			addFieldData("Inheritable", "Inheritable", "System.IO.FileShare", 32854, null);
		}
	}	
	
	
	
	/**
	 * Returns a new instance with the same value__, so changing the clone leaves the original
	 * unchanged.
	 */
	public Object __Clone__() {

		
		FileShare cloned = new FileShare();
		cloned.__Copy__(this);

		return cloned;
	}

	public void __ZeroInit__() {

		this.value__ = 0;
	}

	public void __Copy__(Object object) {

		FileShare src = (FileShare)object;

		this.value__ = src.value__;
	}

	public boolean __Equals__(Object object) {

		if (!(object instanceof FileShare))
			return false;

		FileShare cmp = (FileShare)object;

		// Only value__ is compared; null or a non-FileShare argument already returned false from
		// the instanceof test.
		if ((Compare.cmp(this.value__, cmp.value__)))
			return true;

		return false;
	}

	public int __GetHashCode__() {
		
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	
	
	
	public static FileShare Box(int value) {
		
		return new FileShare(value);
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
