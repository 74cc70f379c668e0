/*
 * Defines an attribute that holds an element Type and an int length, set once by the two-argument
 * constructor and read back through get_ElementType and get_Length. The nested __Attrib describes
 * the type, its constructor, two properties, two fields and two getters to the reflection layer.
 * _GetType returns the shared descriptor. writeObject writes the default fields before raising the
 * FormatterServices end event.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class FixedBufferAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static Class thisClass;
	/**
	 * Stays null when an instance is built through the ITypeable constructor, since only the
	 * two-argument constructor assigns it.
	 */
	private Type elementType;
	private int length;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// If the lazily cached Class matches getClass(), the result is __Attrib._INSTANCE;
		// otherwise it is null.
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.FixedBufferAttribute")) : thisClass) != getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE  : null;
	}

	public FixedBufferAttribute(Type elementType, int length)
	{
		// The fields are reset and then set to the arguments unchanged, so a null type or a length
		// of -5 is stored without validation.
		this.elementType = null;
		this.length = 0;
		this.elementType = elementType;
		this.length = length;
	}

	public final Type get_ElementType()
	{
		return elementType;
	}

	public final int get_Length()
	{
		return length;
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			// The event fires only after defaultWriteObject has written elementType and length;
			// any throwable escapes unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this,stream,thisClass == null ? (thisClass = Class.forName("system.Runtime.CompilerServices.FixedBufferAttribute")) : thisClass);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public FixedBufferAttribute(ITypeable typeable)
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
		public static final FixedBufferAttribute.__Attrib _INSTANCE  = new FixedBufferAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;

		public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
		{
			Object[] customAttribs = new Object[1];
			// The slot is filled only for types assignable from AttributeUsageAttribute; otherwise
			// it is left null.
			if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute",true)) : attributeUsageAttributeType)) {
				if (!inherit) {
					// The usage attribute is built from 256 with Inherited set to false, and it is
					// rebuilt on every call with inherit false; inherit true yields boxed true
					// instead.
					AttributeUsageAttribute attribute = new AttributeUsageAttribute(256);
					attribute.set_Inherited(false);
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
			addTypeData("System.Runtime.CompilerServices.FixedBufferAttribute","mscorlib",1048833,"typeCustomAttribs",null,null);
			addBaseType("System.Attribute");
		}

		public void createConstructorData()
		{
			GenericParameterType[] genericParameterTypes = null;
			// Slot 0 is null, and elementType and length occupy slots 1 and 2 with positions 1 and
			// 2, typed as System.Type and System.Int32 to match the Java fields.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null,createParameterInfo("elementType","System.Type",1,0,genericParameterTypes),createParameterInfo("length","System.Int32",2,0,genericParameterTypes)},null);
		}

		public void createPropertyData()
		{
			addPropertyData("ElementType","System.Type",0,"get_ElementType",null,null,null);
			addPropertyData("Length","System.Int32",0,"get_Length",null,null,null);
		}

		public void createFieldData()
		{
			addFieldData("elementType","elementType","System.Type",1,null);
			addFieldData("length","length","System.Int32",1,null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			// These names keep their declared case, while createMethodData matches only the
			// lowercase forms.
			return new String[] {"get_ElementType","get_Length"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Exact lowercase match: get_elementtype returns one entry, while get_ElementType, or
			// any unknown name, returns null.
			if (methodName.equals("get_elementtype")) {
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericParameterTypes = null;
				methodData[0] = TypeInfo.CreateMethodData("get_ElementType","get_ElementType",2182,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Type",0,0,genericParameterTypes)},genericParameterTypes,0,0,0);
				return methodData;
			}
			else if (methodName.equals("get_length")) {
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericParameterTypes = null;
				// Mirrors the get_ElementType entry except for the Int32 return type and a last
				// argument of 1 instead of 0.
				methodData[0] = TypeInfo.CreateMethodData("get_Length","get_Length",2182,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Int32",0,0,genericParameterTypes)},genericParameterTypes,0,0,1);
				return methodData;
			}
			else{
				return null;
			}
		}
	}
}
