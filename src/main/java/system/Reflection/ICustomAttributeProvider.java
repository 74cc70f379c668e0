/*
 * Declares attribute queries for reflected members and carries a nested metadata describer for the
 * interface itself. The nested __Attrib is used through its single _INSTANCE. createTypeData
 * registers the .NET type name and assembly, and names typeCustomAttribs as the callback that
 * answers attribute queries. GetNonPrivateMethodsNames lists the visible method names.
 * createMethodData builds the signature records for one of those names when asked.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ICustomAttributeProvider extends ITypeable
{
	public Object[] GetCustomAttributes (boolean inherit);
	public Object[] GetCustomAttributes (Type attribute_type, boolean inherit);
	public boolean IsDefined (Type attribute_type, boolean inherit);
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE=new __Attrib();
		public final static long versionSignature=1355918497l;
		// Resolved lazily on first lookup
		private static Type comVisibleAttributeType;
		/**
		 * Always returns a one-slot array. Slot 0 is filled only when the requested type is
		 * assignable from ComVisibleAttribute. For a declaration query (instanceAttributes false),
		 * the slot holds a new ComVisibleAttribute(true). Otherwise it holds a boxed true. Any
		 * other requested type leaves slot 0 null. attributeType is dereferenced before the null
		 * test, so a null argument fails on the first call.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean instanceAttributes)
		{
			Object[] attribs=new Object[1];
			if(attributeType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType)){if(!instanceAttributes){ComVisibleAttribute attribute=new ComVisibleAttribute(true);attribs[0]=attribute;}else if(attributeType!=null){attribs[0]=Boxer.Box(true);}}
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Reflection.ICustomAttributeProvider","mscorlib",161,"typeCustomAttribs",null,null);
		}
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"GetCustomAttributes",
			"IsDefined"};
		}
		/**
		 * Matches only the all-lowercase literals, so a mixed-case name such as "IsDefined" falls
		 * through to null. Each record lists the return type first as an unnamed parameter at
		 * position 0, followed by the real parameters at 1..n. The final argument counts up across
		 * all records of this type, from 0 to 2.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if(methodName.equals("getcustomattributes")){MethodData[] mx=new MethodData[2];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetCustomAttributes","GetCustomAttributes",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Object[]",0,0,genericTypes),createParameterInfo("inherit","System.Boolean",1,0,genericTypes)},genericTypes,0,0,0);
			GenericParameterType[] overloadGenericTypes;
			overloadGenericTypes = null;
			mx[1]=CreateMethodData("GetCustomAttributes","GetCustomAttributes",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Object[]",0,0,overloadGenericTypes),createParameterInfo("attribute_type","System.Type",1,0,overloadGenericTypes),createParameterInfo("inherit","System.Boolean",2,0,overloadGenericTypes)},overloadGenericTypes,0,0,1);
			return mx;
			}
			if(methodName.equals("isdefined")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("IsDefined","IsDefined",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0,genericTypes),createParameterInfo("attribute_type","System.Type",1,0,genericTypes),createParameterInfo("inherit","System.Boolean",2,0,genericTypes)},genericTypes,0,0,2);
			return mx;
			}
			return null;
		}
	}
}
