/*
 * Represents a marshalling kind as a mutable enum value: the int in value__ is the value, and the
 * static int constants name the allowed values. Instances come from Box or the int constructor.
 * They are compared and hashed by value__ alone. __Clone__ duplicates one by building a fresh
 * instance and copying value__ through __Copy__. The nested __Attrib describes the type for
 * reflection as a value-type enum based on System.Enum, with one ComVisible attribute and a field
 * record for value__ and for each constant.
 */
package system.Runtime.InteropServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;



public class UnmanagedType extends system.Enum  implements java.lang.Cloneable, ITypeableImplementable, 
	Serializable, IClrInt 
{
	
	/**
	 * The only instance state; equality, hashing, copying and boxing all read it, and being public
	 * it can also be set directly.
	 */
	public int value__;

	/**
	 * Loaded once by _GetType or writeObject and reused after that.
	 */
	private static Class cachedClass;
	
		
	// The type metadata is only returned for this exact class.
	public Type _GetType() throws ClassNotFoundException 
	{
		return (cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.UnmanagedType")) : cachedClass) != getClass() ? null : UnmanagedType.__Attrib._INSTANCE;
	}
	
	
	// enum fields start
		public final static int Bool = 2, I1 = 3, U1 = 4, I2 = 5, U2 = 6, I4 = 7, U4 = 8, I8 = 9, U8 = 10,
		R4 = 11, R8 = 12, Currency = 15, BStr = 19, LPStr = 20, LPWStr = 21, LPTStr = 22,
		ByValTStr = 23, IUnknown = 25, IDispatch = 26, Struct = 27, Interface = 28, SafeArray = 29,
		ByValArray = 30, SysInt = 31, SysUInt = 32, VBByRefStr = 34, AnsiBStr = 35, TBStr = 36,
		VariantBool = 37, FunctionPtr = 38, AsAny = 40, LPArray = 42, LPStruct = 43, CustomMarshaler = 44,
		Error = 45;
	// enum fields end
	
	
	private void writeObject(ObjectOutputStream stream) 
	{
		try 
		{
			// value__ is written first, then FormatterServices is signalled; any throwable,
			// checked or not, escapes through sneakyThrow because writeObject declares none.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cachedClass==null ? (cachedClass=Class.forName("system.Runtime.InteropServices.UnmanagedType")):cachedClass);
		} 
		catch (Throwable throwable) 
		{
			throw sneakyThrow(throwable);
		}
	}
	
	
	/**
	 * Leaves value__ at 0, which matches none of the named constants.
	 */
	public UnmanagedType() 
	{
		super();
	}
	
	
	public UnmanagedType(int val) 
	{
		super();
		value__ = val;
	}

  /**
   * Resets to 0, the same state the no-argument constructor leaves.
   */
  public void __ZeroInit__()
  {
    value__ = 0;
  }
	
	
	public boolean __Equals__(Object obj) 
	{
		// A null or non-UnmanagedType argument fails this test and gives false; a subclass
		// instance with the same value__ counts as equal.
		if (obj instanceof UnmanagedType) 
		{
			UnmanagedType t = (UnmanagedType)obj;
			if (Compare.cmp(this.value__, t.value__)) 
			{
				return true;
			}
		}
		return false;
	}
	
	
	public void __Copy__(Object obj) 
	{
		// Casts without a check, so a null or foreign argument throws instead of being ignored;
		// only value__ is copied.
		this.value__ = ((UnmanagedType)obj).value__;
	}
	
	
	public Object __Clone__() 
	{
		// Always a plain UnmanagedType, even when this is a subclass; cloning an instance holding
		// 20 gives a separate object holding 20 that later setValue calls on either do not affect.
		Object obj = new UnmanagedType();
		((UnmanagedType)obj).__Copy__(this);
		return obj;
	}
	
	
	public int __GetHashCode__() 
	{
		// Hashes the boxed int, so the result depends only on value__, the same field __Equals__
		// compares.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	
	/**
	 * Builds a new instance on every call; Box(7) twice gives two distinct objects that __Equals__
	 * treats as equal.
	 */
	public static UnmanagedType Box(int x) 
	{
		return new UnmanagedType(x);
	}
	
	
	public void setValue(int value) 
	{
		this.value__ = value;
	}
	
	
	public int getValue() 
	{
		return value__;
	}
	
	
	/**
	 * Boxed form of the same number that getValue returns as a primitive.
	 */
	public Object GetValue() 
	{
		return Boxer.Box(value__);
	}
	
	
	// Rethrows the throwable unchanged, whether checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	/**
	 * Type metadata for UnmanagedType.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{

		public final static UnmanagedType.__Attrib _INSTANCE=new UnmanagedType.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type type, boolean doCreate)
		{
			Object[] ___attribs=new Object[1];
			{
				Type attribType=type;
				Type typeofattrib=(comVisibleAttributeType == null ? (comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType);
				// The slot gets ComVisibleAttribute(true), or boxed true when doCreate is set,
				// only when the requested type is assignable from ComVisibleAttribute; otherwise
				// it stays null.
				if (attribType.IsAssignableFrom(typeofattrib))
					{
					if( !doCreate )
					{
						___attribs[ 0 ]=(Object)(new ComVisibleAttribute(true));
					}
					else if( type != null )
					{
						___attribs[ 0 ] = Boxer.Box(true);
					}
			}

			}
			return ___attribs;
		}
		
		
		public void createTypeData()
		{
			addTypeData( "System.Runtime.InteropServices.UnmanagedType", "mscorlib", 8449, "typeCustomAttribs", null, null);
			// System.Enum is recorded as the base; with the two overrides below, the type is
			// reported as a value-type enum.
			addBaseType("System.Enum");
		}
		
		
		protected boolean IsValueTypeImpl()
		{
			return true;
		}
		
		
		protected boolean IsEnumImpl()
		{
			return true;
		}
		
		
		public void createFieldData()
		{
			
			// value__ is registered with its own flag value and type System.Int32, while each
			// constant below is recorded as a field typed as the enum itself. A new constant needs
			// both a Java field and a matching call here.
			addFieldData( "value__", "value__", "System.Int32", 1542, null );
			
			addFieldData( "Bool", "Bool", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "I1", "I1", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "U1", "U1", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "I2", "I2", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "U2", "U2", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "I4", "I4", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "U4", "U4", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "I8", "I8", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "U8", "U8", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "R4", "R4", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "R8", "R8", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "Currency", "Currency", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "BStr", "BStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "LPStr", "LPStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "LPWStr", "LPWStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "LPTStr", "LPTStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "ByValTStr", "ByValTStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "IUnknown", "IUnknown", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "IDispatch", "IDispatch", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "Struct", "Struct", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "Interface", "Interface", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "SafeArray", "SafeArray", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "ByValArray", "ByValArray", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "SysInt", "SysInt", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "SysUInt", "SysUInt", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "VBByRefStr", "VBByRefStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "AnsiBStr", "AnsiBStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "TBStr", "TBStr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "VariantBool", "VariantBool", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "FunctionPtr", "FunctionPtr", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "AsAny", "AsAny", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "LPArray", "LPArray", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "LPStruct", "LPStruct", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "CustomMarshaler", "CustomMarshaler", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
			
			addFieldData( "Error", "Error", "System.Runtime.InteropServices.UnmanagedType", 32854, null );
		}
		
	}

	
	
	public static final long serialVersionUID = 13303790L;
	
		
		public static final long versionSignature = 1355918497L;
}
