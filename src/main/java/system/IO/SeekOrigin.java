/*
 * Reference point of a stream seek (beginning, current position or end) as a mutable Java object wrapping one int in value__, with the reflection metadata in the nested __Attrib.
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
 * System.IO.SeekOrigin
 * 
 */
public class SeekOrigin extends system.Enum 
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt {
	
	/**
	 * Cached Class object, loaded by name on first use and shared by _GetType and writeObject.
	 */
	static private Class seekOriginClass;

	
	
	public Type _GetType() throws ClassNotFoundException {
		// Compares against this exact class, so a subclass instance gets null instead of this
		// type's metadata.
		if (((seekOriginClass != null ? seekOriginClass : (seekOriginClass = Class.forName("system.IO.SeekOrigin"))) != getClass()))
			return null;
		
		return SeekOrigin.__Attrib._INSTANCE;
	}

	
	
	public SeekOrigin() {
	}
	
	public SeekOrigin(int initValue) {
		value__ = initValue;
	}
	
	
	
	private void writeObject(ObjectOutputStream out) {
		
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, seekOriginClass != null ? seekOriginClass : (seekOriginClass = Class.forName("system.IO.SeekOrigin")));
		} catch (Throwable cause) {
			
			throw rethrow(cause);
		}
	}

	
	// values
	public int value__; //default = 0;	
	final public static int Begin = 0;
	final public static int Current = 1;
	final public static int End = 2;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
		
	
	
	public static class __Attrib extends TypeInfo implements Cloneable {
		
		private static Type comVisibleAttributeType;
		
		public static final long versionSignature = 1355918497L;
		

		public static final SeekOrigin.__Attrib _INSTANCE = new __Attrib();
		
		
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

			addTypeData("System.IO.SeekOrigin", "mscorlib",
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

			addFieldData("Begin", "Begin", "System.IO.SeekOrigin", 32854, null);
			addFieldData("Current", "Current", "System.IO.SeekOrigin", 32854, null);
			addFieldData("End", "End", "System.IO.SeekOrigin", 32854, null);
		}
	}	
	
	
	
	/**
	 * Returns a new instance with the same value__, so changing the clone leaves the original
	 * unchanged.
	 */
	public Object __Clone__() {

		
		SeekOrigin cloned = new SeekOrigin();
		cloned.__Copy__(this);

		return cloned;
	}

	public void __ZeroInit__() {

		this.value__ = 0;
	}

	public void __Copy__(Object object) {

		SeekOrigin src = (SeekOrigin)object;

		this.value__ = src.value__;
	}

	public boolean __Equals__(Object object) {

		if (!(object instanceof SeekOrigin))
			return false;

		SeekOrigin cmp = (SeekOrigin)object;

		// Only value__ is compared; null or a non-SeekOrigin argument already returned false from
		// the instanceof test.
		if ((Compare.cmp(this.value__, cmp.value__)))
			return true;

		return false;
	}

	public int __GetHashCode__() {
		
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	
	
	
	public static SeekOrigin Box(int value) {
		
		return new SeekOrigin(value);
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
