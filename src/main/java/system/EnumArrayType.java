/*
 * Describes an array type whose elements are an enum type. Its name and full name come from the
 * stored element type with "[]" appended, and its namespace is the element type's namespace. The
 * nested __Attrib class registers these properties, the field, the constructor and the methods as
 * reflection metadata, and builds each method record on demand from a lowercase name. _GetType
 * hands out that metadata singleton, and Java serialization is routed through FormatterServices by
 * writeReplace and writeObject.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

@SuppressWarnings("serial")
public class EnumArrayType extends ArrayType implements Cloneable, ITypeableImplementable
{
	/**
	 * Element type given to the public Type constructor; the ITypeable constructor does not set
	 * it, so it keeps its null default there.
	 */
	private Type m_enumType = null;

	public EnumArrayType(Type enumType)
	{
		super(enumType);
		m_enumType = enumType;
	}

	public Type GetElementType()
	{
		return m_enumType;
	}

	public String get_Name()
	{
		// For an element type named Color the result is Color[]; get_FullName below applies the
		// same suffix to the full name.
		return StringStaticWrapper.Concat(m_enumType.get_Name(), "[]");
	}

	public String get_FullName()
	{
		return StringStaticWrapper.Concat(m_enumType.get_FullName(), "[]");
	}

	public String get_Namespace()
	{
		// Arrays share the namespace of their element type, with no suffix added.
		return m_enumType.get_Namespace();
	}

	public int hashCode()
	{
		// Mixes the base hash with the element type's hash using the 31 multiplier; a base hash of
		// 7 and an element hash of 3 give 31 * 7 + 3 = 220, and larger values wrap in int
		// arithmetic.
		int res = 0;
		res = super.hashCode();
		res = 31 * res + ObjectStaticWrapper.hashCode(m_enumType);
		return res;
	}

	@SuppressWarnings("rawtypes")
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single shared metadata instance returned by _GetType.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createPropertyData()
		{
			addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
			addPropertyData("FullName", "System.String", 0, "get_FullName", null, null, null);
			addPropertyData("Namespace", "System.String", 0, "get_Namespace", null, null, null);
		}

		@Override
		public void createTypeData()
		{
			addTypeData("System.EnumArrayType", "mscorlib", 1048577, null, null, null);
			addBaseType("System.ArrayType");
		}

		@Override
		public void createFieldData()
		{
			addFieldData("m_enumType", "m_enumType", "System.Type", 1, null);
		}

		@Override
		public void createConstructorData()
		{
			// The first slot of the parameter array is null here, unlike method records, where it
			// holds the return type; the one real parameter is enumType.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("enumType", "System.Type", 1, 0, null) }, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// This order matches the final index argument, 0 to 4, passed to CreateMethodData
			// below.
			return new String[] { "GetElementType", "get_Name", "get_FullName", "get_Namespace", "GetHashCode" };
		}

		protected MethodData[] createMethodData(String methodName)
		{
			GenericParameterType genericMethodParametersTypes[] = null;
			// Names are matched only in lowercase form; any other spelling, or an unlisted name,
			// yields null.
			if (methodName.equals("getelementtype"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("GetElementType", "GetElementType", 198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Type", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 0);
				return methodDataArr;
			}
			else if (methodName.equals("get_name"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("get_Name", "get_Name", 2246, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 1);
				return methodDataArr;
			}
			else if (methodName.equals("get_fullname"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("get_FullName", "get_FullName", 2246, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 2);
				return methodDataArr;
			}
			else if (methodName.equals("get_namespace"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				methodDataArr[0] = CreateMethodData("get_Namespace", "get_Namespace", 2246, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 3);
				return methodDataArr;
			}
			else if (methodName.equals("gethashcode"))
			{
				MethodData[] methodDataArr = new MethodData[1];
				// GetHashCode is the exposed name, bound to the Java method hashCode; the first
				// ParameterInfo, which has a null name, records the Int32 return type.
				methodDataArr[0] = CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericMethodParametersTypes) }, genericMethodParametersTypes, 0, 0, 4);
				return methodDataArr;
			}
			return null;
		}
	}

	public Type _GetType()
	{
		// Only an object whose runtime class is exactly EnumArrayType gets the metadata; a
		// subclass instance gets null.
		return (getClass() == thisClass ? __Attrib._INSTANCE : null);
	}

	private static Class thisClass = null;

	static
	{
		try
		{
			// If the class cannot be loaded, class initialization fails with that same Throwable,
			// rethrown unchanged by sneakyThrow even when it is a checked exception.
			thisClass = Class.forName("system.EnumArrayType");
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	protected java.lang.Object writeReplace()
	{
		// Java serialization writes whatever FormatterServices returns in place of this object.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(final ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// Default fields are written first, and only then is FormatterServices told that
			// serialization of this class has ended.
			FormatterServices.EndSerializationEvent(this, stream, thisClass);
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	public EnumArrayType(ITypeable $type)
	{
		// Delegates entirely to the base constructor; m_enumType is left null.
		super($type);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $t) throws T
	{
		// The unchecked cast to T lets any Throwable escape without a throws clause; the
		// RuntimeException return type is never produced and only lets callers write throw
		// sneakyThrow(t).
		throw (T)$t;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;
}
