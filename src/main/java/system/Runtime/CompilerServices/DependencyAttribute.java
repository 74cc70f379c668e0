/*
 * Defines an attribute that stores an assembly name string and an integer load hint, and pairs it
 * with a nested __Attrib descriptor that supplies its reflection metadata. The two-argument
 * constructor fills both fields, and the get_ methods only read them back. No shown method changes
 * the fields after construction. __Attrib's create methods register the type, its base
 * System.Attribute, one constructor, two properties, two fields and two getters by their CLR-style
 * names, and _GetType hands out that shared descriptor. For Java serialization, writeObject writes
 * the default fields first and then signals FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class DependencyAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Lazily cached Class for this type, filled on first use by _GetType or writeObject;
	 * Class.forName can throw if the name does not resolve.
	 */
	private static Class thisClass;
	private String dependentAssembly;
	private int hint;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// Compares the cached Class with getClass(): if they are equal, the result is
		// __Attrib._INSTANCE, otherwise null.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.DependencyAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public DependencyAttribute(String dependentAssemblyArgument, int loadHintArgument)
	{
		// The fields are reset and then overwritten, so they end up holding the arguments as
		// given: a null assembly name or a hint of -1 is stored without any check.
		dependentAssembly = null;
		hint = 0;
		dependentAssembly = dependentAssemblyArgument;
		hint = loadHintArgument;
	}

	public final String get_DependentAssembly()
	{
		return dependentAssembly;
	}

	public final int get_LoadHint()
	{
		return hint;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// Runs after defaultWriteObject, so the serialization event fires only once the fields
			// are on the stream; any failure, checked or not, leaves through rethrow.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.DependencyAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public DependencyAttribute(ITypeable typeable)
	{
		// Only the base constructor runs here, so dependentAssembly stays null and hint stays 0.
		super(typeable);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final DependencyAttribute.__Attrib _INSTANCE  = new DependencyAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			Object[] customAttribs = new Object[1];
			// The slot is filled only when the requested type is assignable from
			// AttributeUsageAttribute; for an unrelated type the one-element array comes back
			// holding null.
			if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageAttributeType)) {
				// With inherit false, a new usage attribute with AllowMultiple set is built on
				// every call; with inherit true, the slot holds boxed true instead.
				if (!inherit) {
					AttributeUsageAttribute attribute = new AttributeUsageAttribute(1);
					attribute.set_AllowMultiple(true);
					customAttribs[0] = attribute;
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.DependencyAttribute","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}

		public void createConstructorData()
		{
			GenericParameterType[] genericParameterTypes = null;
			// Slot 0 is null, and the two named parameters sit at slots 1 and 2 with matching
			// position numbers; the hint is described as LoadHint even though the Java parameter
			// is an int.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null,createParameterInfo("dependentAssemblyArgument","System.String",1,0,genericParameterTypes),createParameterInfo("loadHintArgument","System.Runtime.CompilerServices.LoadHint",2,0,genericParameterTypes)},null);
		}

		public void createPropertyData()
		{
			addPropertyData("DependentAssembly","System.String",0,"get_DependentAssembly",null,null,null);
			addPropertyData("LoadHint","System.Runtime.CompilerServices.LoadHint",0,"get_LoadHint",null,null,null);
		}

		public void createFieldData()
		{
			// The field metadata mirrors the property types, so hint is again recorded as LoadHint
			// rather than Int32.
			addFieldData("dependentAssembly","dependentAssembly","System.String",1,null);
			addFieldData("hint","hint","System.Runtime.CompilerServices.LoadHint",1,null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_DependentAssembly","get_LoadHint"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Matching is exact on the lowercase form: get_dependentassembly yields a one-element
			// array, while get_DependentAssembly, as listed by GetNonPrivateMethodsNames, yields
			// null unless it is lowercased first.
			if (methodName.equals("get_dependentassembly")) {
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericParameterTypes = null;
				// The unnamed parameter at position 0 describes the returned System.String; the
				// get_LoadHint entry below differs only in its return type and in a last argument
				// of 1 instead of 0.
				methodData[0] = TypeInfo.CreateMethodData("get_DependentAssembly","get_DependentAssembly",2182,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.String",0,0,genericParameterTypes)},genericParameterTypes,0,0,0);
				return methodData;
			}
			else if (methodName.equals("get_loadhint")) {
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericParameterTypes = null;
				methodData[0] = TypeInfo.CreateMethodData("get_LoadHint","get_LoadHint",2182,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Runtime.CompilerServices.LoadHint",0,0,genericParameterTypes)},genericParameterTypes,0,0,1);
				return methodData;
			}
			else{
				return null;
			}
		}
	}
}
