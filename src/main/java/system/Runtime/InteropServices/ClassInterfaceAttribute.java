/*
 * Attribute holding one class-interface-type code in the private field ciType, set by a
 * constructor and read back through get_Value. The short and int constructors store the number
 * without range checks. The nested __Attrib singleton describes the type to reflection: its name,
 * base System.Attribute, two constructors, a Value property linked to get_Value, the ciType field
 * and the ComVisible and AttributeUsage custom attributes.
 */
package system.Runtime.InteropServices;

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

public final class ClassInterfaceAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
	private static Class cachedClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Metadata goes only to exact ClassInterfaceAttribute instances; anything else gets null.
		return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.ClassInterfaceAttribute")) : cachedClass) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		private static Type attributeUsageAttributeType;
		
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			// Slot 0 is for ComVisible and slot 1 for AttributeUsage, each left null unless the
			// requested type is assignable from that attribute; with inherit false, asking for
			// System.Attribute fills both, while asking for ComVisibleAttribute fills only slot 0.
			Object retVal[] = new Object[2];
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				if(!inherit)
					retVal[0] = (new ComVisibleAttribute(true));
				else
				if(attribType != null)
					retVal[0] = (Boxer.Box(true));
			}
			if(attribType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType))
			{
				if(!inherit)
				{
					// Without inheritance the usage attribute is built from 5 and returned with
					// Inherited switched off.
					AttributeUsageAttribute attribUsage = (new AttributeUsageAttribute( 5));
					attribUsage.set_Inherited(false);
					retVal[1] = attribUsage;
				}
				else
				if(attribType != null)
					retVal[0] = (Boxer.Box(true));
			}
			return retVal;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.ClassInterfaceAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
			this.addBaseType("System.Attribute");
		}
		
		public void createConstructorData()
		{
			GenericParameterType genericTypes[] = null;
			ParameterInfo parameterInfo[] = null;
			parameterInfo = new ParameterInfo[2];
			parameterInfo[0] = null;
			// The two overloads share the name classInterfaceType and differ only in its type,
			// Int16 or ClassInterfaceType; slot 0 stays null as in every parameter array here.
			parameterInfo[1] = this.createParameterInfo("classInterfaceType", "System.Int16", 1, 0, genericTypes);
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
			parameterInfo = new ParameterInfo[2];
			parameterInfo[0] = null;
			parameterInfo[1] = this.createParameterInfo("classInterfaceType", "System.Runtime.InteropServices.ClassInterfaceType", 1, 0, genericTypes);
			this.addConstructorData(".ctor", 6278, 0, null, null, parameterInfo, null);
		}
		
		public void createPropertyData()
		{
			// Registers the Value property with get_Value as its accessor name and
			// ClassInterfaceType as its type.
			this.addPropertyData("Value", "System.Runtime.InteropServices.ClassInterfaceType", 0, "get_Value", null, null, null);
		}
		
		public void createFieldData()
		{
			this.addFieldData("ciType", "ciType", "System.Runtime.InteropServices.ClassInterfaceType", 1, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
			
			"get_Value",
			};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			
			// Only the lowercase form matches, so callers must lowercase get_Value first; other
			// names return null.
			if(methodName.equals("get_value"))
			{
				GenericParameterType genericTypes[] = null;
				MethodData methodData[] = new MethodData[1];
				methodData[0] = TypeInfo.CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", (new ParameterInfo[] {
					this.createParameterInfo(null, "System.Runtime.InteropServices.ClassInterfaceType", 0, 0, genericTypes) }), genericTypes, 0, 0, 0);
				return methodData;
			}
			else
				return null;
		}
		
		public __Attrib()
		{ super(); }
		
	}
	
	public ClassInterfaceAttribute(short classInterfaceType)
	{
		super();
		// The short widens to int with its sign kept, so a value of -1 is stored as -1.
		ciType = 0;
		ciType = classInterfaceType;
	}
	
	public ClassInterfaceAttribute(int classInterfaceType)
	{
		super();
		ciType = 0;
		ciType = classInterfaceType;
	}
	
	public final int get_Value()
	{
		// Returns the code exactly as passed to the constructor; no method writes ciType after
		// construction.
		return ciType;
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			 // Writes default fields and then raises the end-of-serialization event for this
			 // class.
			 FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.InteropServices.ClassInterfaceAttribute")) : cachedClass);
		} catch (Throwable ew) { throw rethrow(ew); }
	}
	
	private int ciType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public ClassInterfaceAttribute(ITypeable dummy)
	{ super(dummy); }
	
	/**
	 * Rethrows checked exceptions from writeObject unwrapped by way of an unchecked cast to T.
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T
	{
		throw (T) x;
	}
}
