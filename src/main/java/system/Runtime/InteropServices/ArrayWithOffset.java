/*
 * Represents a value-type pair of an object reference and an int offset, with struct-like copy
 * semantics. The nested __Attrib builds the reflection metadata: type name, base type, one
 * two-argument constructor, two fields and a method table looked up by lower-cased name. Callers
 * create an instance with the no-argument constructor and then fill it through __Ctor__. __Copy__
 * and __Clone__ give value copies, which equals and the operators compare against. equals and
 * Equals match the array by reference identity, while __Equals__ matches it through
 * ObjectStaticWrapper.Equals.
 */
package system.Runtime.InteropServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class ArrayWithOffset
	extends ValueType
	implements Cloneable, ITypeableImplementable, Serializable
{

	/**
	 * Reflection metadata for the type; _GetType hands out the single shared _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Resolved on the first typeCustomAttribs call and cached for later calls.
		 */
		private static Type comVisibleAttributeType;

		/**
		 * Returns a one-slot array. Slot 0 holds a new ComVisibleAttribute(true) when the
		 * requested type is assignable from ComVisibleAttribute and inherits is false, or a boxed
		 * true when inherits is true. Any other requested type leaves the slot null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherits)
		{
			Object[] result = new Object[1];
			if(comVisibleAttributeType == null)
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			if(attribType.IsAssignableFrom(comVisibleAttributeType))
			{
				if(!inherits)
					result[0] = new ComVisibleAttribute(true);
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}

		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.ArrayWithOffset", "mscorlib", 1057033, 
				"typeCustomAttribs", null, null);
			this.addBaseType("System.ValueType");
		}
		protected boolean  IsValueTypeImpl()  { return true; }


		public void createConstructorData()
		{
			// Slot 0 is left null where method entries put their return value, so array and offset
			// take positions 1 and 2, matching __Ctor__(array, offset).
			this.addConstructorData(".ctor", 6278, 0, null, null,
				new ParameterInfo[] {
					null
					, this.createParameterInfo("array", "System.Object", 1, 0, null)
					, this.createParameterInfo("offset", "System.Int32", 2, 0, null)
				}, null);
		}

		public void createFieldData()
		{
			this.addFieldData("array"  , "array"  , "System.Object", 1, null);
			this.addFieldData("offset" , "offset" , "System.Int32" , 1, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// createMethodData compares against the lower-cased form of these names, so a lookup
			// must arrive lower-cased to match.
			return new String[]{
				"Equals",
				"op_Equality",
				"op_Inequality",
				"GetHashCode",
				"GetArray",
				"GetOffset"
			};
		}
		
		protected MethodData[] createMethodData(String name)
		{
			// The "equals" key returns both overloads: Equals(Object) maps to Java equals,
			// Equals(ArrayWithOffset) to the typed Equals. The last argument counts up from 0 to 6
			// across the entries in this method.
			if(name.equals("equals"))
			{
				return new MethodData[] {
				//Equals(Object obj)
					TypeInfo.CreateMethodData("Equals", "equals",
					198, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
						, this.createParameterInfo("obj", "System.Object", 1, 0, null)
					}, null, 0, 0, 0),
				//Equals(ArrayWithOffset obj)
					TypeInfo.CreateMethodData("Equals", "Equals",
					134, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
						, this.createParameterInfo("obj", "System.Runtime.InteropServices.ArrayWithOffset", 1, 0, null)
					}, null, 0, 0, 1)
				};
			}
			if(name.equals("op_equality"))
				return new MethodData[] {
				//op_Equality(ArrayWithOffset obj1, ArrayWithOffset obj2)
				TypeInfo.CreateMethodData("op_Equality", "op_Equality",
					2198, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
						, this.createParameterInfo("obj1", "System.Runtime.InteropServices.ArrayWithOffset", 1, 0, null)
						, this.createParameterInfo("obj2", "System.Runtime.InteropServices.ArrayWithOffset", 2, 0, null)
					}, null, 0, 0, 2)
				};
			if(name.equals("op_inequality"))
				return new MethodData[] {
				//op_Inequality(ArrayWithOffset obj1, ArrayWithOffset obj2)
				TypeInfo.CreateMethodData("op_Inequality", "op_Inequality",
					2198, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
						, this.createParameterInfo("obj1", "System.Runtime.InteropServices.ArrayWithOffset", 1, 0, null)
						, this.createParameterInfo("obj2", "System.Runtime.InteropServices.ArrayWithOffset", 2, 0, null)
					}, null, 0, 0, 3)
				};
			// GetHashCode is routed to Java hashCode, not to __GetHashCode__.
			if(name.equals("gethashcode"))
				return new MethodData[] {
				//hashCode()
				TypeInfo.CreateMethodData("GetHashCode", "hashCode",
					198, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Int32", 0, 0, null)
					}, null, 0, 0, 4)
				};
			if(name.equals("getarray"))
				return new MethodData[] {
				//GetArray()
				TypeInfo.CreateMethodData("GetArray", "GetArray",
					134, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Object", 0, 0, null)
					}, null, 0, 0, 5)
				};
			if(name.equals("getoffset"))
				return new MethodData[] {
				//GetOffset()
				TypeInfo.CreateMethodData("GetOffset", "GetOffset",
					134, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Int32", 0, 0, null)
					}, null, 0, 0, 6)
				};
			// Names without an entry return null.
			return null;
		}
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
    }

	public ArrayWithOffset()
	{
		super();
	}

	public Type _GetType()
	{
		return getClass() == ArrayWithOffset.class ? __Attrib._INSTANCE : null;
	}

	/**
	 * Stores the reference as given, so the caller and this value share the same array object.
	 */
	public void __Ctor__(Object array, int offset)
	{
		this.array = array;
		this.offset = offset;
	}
	
    // Fields
	
	private Object array;
	private int offset;


    // Methods
	
	@Override
	public boolean equals(Object obj)
	{
		ArrayWithOffset temp = new ArrayWithOffset();
		if(obj == null)
			return false;
		if(!(obj instanceof ArrayWithOffset))
			return false;
		// The argument is checked by Boxer.CheckStructCast and then cloned, so the comparison
		// reads a copy rather than the caller's instance.
		ValueType boxed = (ArrayWithOffset)obj;
		Boxer.CheckStructCast(boxed);
		// compare against a copy, as with a struct value
		temp = (ArrayWithOffset)boxed.__Clone__();
		// Reference identity: two distinct arrays with equal contents are not equal. With the same
		// array, offsets 4 and 4 give true and offsets 4 and 8 give false.
		if(temp.array == this.array)
		{
			return Compare.cmp(temp.offset, this.offset);
		}
		return false;
	}

	public final boolean Equals(ArrayWithOffset obj)
	{
		// obj must be non-null, because its field is read directly.
		if(obj.array == this.array)
		{
			return Compare.cmp(obj.offset, this.offset);
		}
		return false;
	}

	public static boolean op_Equality(ArrayWithOffset obj1, ArrayWithOffset obj2)
	{
		// Both operands must be non-null, since obj2 is cloned and obj1 is dereferenced.
		return obj1.Equals((ArrayWithOffset)obj2.__Clone__());
	}

	public static boolean op_Inequality(ArrayWithOffset obj1, ArrayWithOffset obj2)
	{
		return !obj1.Equals((ArrayWithOffset)obj2.__Clone__());
	}
	
	@Override
	public int hashCode()
	{
		// Equal instances share an offset, so using the offset as the hash stays consistent with
		// equals.
		return this.offset;
	}

	/// <summary>获得内部声明的数组</summary>
	public final Object GetArray()
	{
		return this.array;
	}
	/// <summary>获得偏移存储的偏移</summary>
	public final int GetOffset()
	{
		return this.offset;
	}
	
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// Fields are written by default serialization, then the end-of-serialization event
			// runs. Any failure is rethrown unchanged through rethrow.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, ArrayWithOffset.class);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	public void __ZeroInit__()
	{
		this.array = null;
		this.offset = 0;
	}

	public boolean __Equals__(Object o)
	{
		if(o instanceof ArrayWithOffset)
		{
			ArrayWithOffset other = (ArrayWithOffset)o;
			// Unlike equals, the array here is compared with ObjectStaticWrapper.Equals rather
			// than ==.
			if(ObjectStaticWrapper.Equals(this.array, other.array) && Compare.cmp(this.offset, other.offset))
				return true;
		}
		return false;
	}

	public void __Copy__(Object o)
	{
		// o must be an ArrayWithOffset, or the cast throws. The copy is shallow, so the array
		// reference is shared.
		ArrayWithOffset source = (ArrayWithOffset)o;
		this.array = source.array;
		this.offset = source.offset;
	}

	public Object __Clone__()
	{
		ValueType copy = new ArrayWithOffset();
		copy.__Copy__(this);
		return copy;
	}

	public int __GetHashCode__()
	{
		// Hashes the array when one is present, otherwise the boxed offset. For example, a null
		// array with offset 5 hashes as a boxed 5.
		if(this.array != null)
			return ObjectStaticWrapper.hashCode(this.array);
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.offset));
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked generic cast lets a checked Throwable escape undeclared. The
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T)thrown;
	}

    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 0xCAFFEEL;

}
