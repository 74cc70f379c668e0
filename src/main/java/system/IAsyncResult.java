/*
 * Declares four read-only accessors and publishes them as metadata under System.IAsyncResult. The
 * nested __Attrib registers the type with typeCustomAttribs named as its attribute provider. It
 * records each property with the CLR type name matching its Java return, and builds MethodData for
 * a getter only when asked by its lowercase name. typeCustomAttribs keeps the resolved
 * ComVisibleAttribute type in a static field shared by all calls.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Threading.WaitHandle;

public interface IAsyncResult extends ITypeable
{
	public java.lang.Object get_AsyncState();
	public WaitHandle get_AsyncWaitHandle();
	public boolean get_CompletedSynchronously();
	public boolean get_IsCompleted();
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		/**
		 * Filled by the first typeCustomAttribs call and reused afterwards, so the lookup by name
		 * runs once per class load.
		 */
		private static Type comVisibleAttributeType;
		
		/**
		 * When ComVisibleAttribute can be assigned to type, the one-slot result holds a new
		 * ComVisibleAttribute(true) if inherit is false, or the boxed value true if inherit is
		 * true. For any other type the slot stays null, so the array always has length 1.
		 */
		public java.lang.Object[] typeCustomAttribs(Type type, boolean inherit)
		{
			java.lang.Object[] result = new java.lang.Object[1];
			// The conditional stores the resolved type in the field on first use and reads the
			// field on every later call.
			if(type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				if(!inherit)
					result[0] = new ComVisibleAttribute(true);
				else if(type != null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}

		public void createTypeData()
		{
			// The fourth argument names typeCustomAttribs by string, so renaming that method needs
			// the same change here.
			addTypeData("System.IAsyncResult", "mscorlib", 0x000000A1, "typeCustomAttribs", null, null);
		}

		public void createPropertyData()
		{
			// CLR types follow the Java returns: Object becomes System.Object and boolean becomes
			// System.Boolean.
			addPropertyData("AsyncState", "System.Object", 0x00000000, "get_AsyncState", null, null, null);
			addPropertyData("AsyncWaitHandle", "System.Threading.WaitHandle", 0x00000000, "get_AsyncWaitHandle", null, null, null);
			addPropertyData("CompletedSynchronously", "System.Boolean", 0x00000000, "get_CompletedSynchronously", null, null, null);
			addPropertyData("IsCompleted", "System.Boolean", 0x00000000, "get_IsCompleted", null, null, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_AsyncState", "get_AsyncWaitHandle", "get_CompletedSynchronously", "get_IsCompleted"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Only lowercase names match. get_AsyncState as declared, or any other casing, ends in
			// null.
			if(methodName.equals("get_asyncstate"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_AsyncState", "get_AsyncState", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Object", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else if(methodName.equals("get_asyncwaithandle"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_AsyncWaitHandle", "get_AsyncWaitHandle", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Threading.WaitHandle", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 1);
				return d;
			}
			else if(methodName.equals("get_completedsynchronously"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_CompletedSynchronously", "get_CompletedSynchronously", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 2);
				return d;
			}
			else if(methodName.equals("get_iscompleted"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// Index 3 is the fourth name in GetNonPrivateMethodsNames, keeping list order and
				// index aligned.
				d[0] = CreateMethodData("get_IsCompleted", "get_IsCompleted", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 3);
				return d;
			}
			else
			{
				return null;
			}
		}
	}
}
