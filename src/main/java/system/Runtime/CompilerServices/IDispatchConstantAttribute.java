/*
 * Defines a Serializable attribute derived from CustomConstantAttribute whose get_Value reports no
 * constant. Its nested __Attrib registers the type with that base, a parameterless constructor, a
 * Value property and a get_Value method. The descriptor's custom-attribute query can report two
 * attributes at once, ComVisible and AttributeUsage, each in its own slot. _GetType returns the
 * shared descriptor, and writeObject writes the default fields before signalling
 * FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class IDispatchConstantAttribute extends CustomConstantAttribute implements Cloneable, ITypeableImplementable, Serializable
{
	private static Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// If the lazily loaded class equals getClass(), the result is __Attrib._INSTANCE;
		// otherwise it is null.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.IDispatchConstantAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public IDispatchConstantAttribute()
	{
	}

	/**
	 * Overrides the base Value and returns null on every call, so no constant value is ever
	 * reported.
	 */
	public Object get_Value()
	{
		return null;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// Fires only after the default fields are written; any throwable propagates unchecked
			// through rethrow.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.IDispatchConstantAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public IDispatchConstantAttribute(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final IDispatchConstantAttribute.__Attrib _INSTANCE  = new IDispatchConstantAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		private static Type attributeUsageAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			// Two slots, one for each attribute the type can report; a slot left unfilled stays
			// null.
			Object[] customAttribs = new Object[2];
			// The two checks are independent, so a requested type assignable from both
			// ComVisibleAttribute and AttributeUsageAttribute passes both; with inherit false that
			// fills slots 0 and 1.
			if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType)) {
				if (!inherit) {
					customAttribs[0] = new ComVisibleAttribute(true);
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageAttributeType)) {
				if (!inherit) {
					// The usage attribute is built from 2304 with Inherited cleared, and it is
					// rebuilt on each call.
					AttributeUsageAttribute attribute = new AttributeUsageAttribute(2304);
					attribute.set_Inherited(false);
					customAttribs[1] = attribute;
				}
				else if (attributeType != null) {
					customAttribs[0] = Boxer.Box(true);
				}
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			addTypeData("System.Runtime.CompilerServices.IDispatchConstantAttribute","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Runtime.CompilerServices.CustomConstantAttribute");
		}

		public void createConstructorData()
		{
			Object o = null;
			// Slot 0 is null, and there are no further slots because the constructor has no
			// parameters.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
		}

		public void createPropertyData()
		{
			addPropertyData("Value","System.Object",0,"get_Value",null,null,null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_Value"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Only the exact lowercase name get_value matches; the mixed-case get_Value listed by
			// GetNonPrivateMethodsNames returns null unless lowercased first.
			if (methodName.equals("get_value")) {
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericParameterTypes = null;
				// The unnamed parameter at position 0 records the System.Object return type of
				// get_Value.
				methodData[0] = TypeInfo.CreateMethodData("get_Value","get_Value",2246,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Object",0,0,genericParameterTypes)},genericParameterTypes,0,0,0);
				return methodData;
			}
			else{
				return null;
			}
		}
	}
}
