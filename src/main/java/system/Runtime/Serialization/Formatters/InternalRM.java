/*
 * Declares a final class with two static methods and the nested __Attrib that describes the class
 * to the reflection layer. The description covers its constructor, both methods and their
 * attributes. Method data is built per lowercased name on request. InfoSoap's entry names
 * methodAttr_721 for its conditional attribute, and its messages parameter carries a ParamArray
 * attribute. When serialized, the default fields are written before the end-of-serialization event
 * is raised.
 */
package system.Runtime.Serialization.Formatters;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Diagnostics.ConditionalAttribute;
import system.GenericParameterType;
import system.NotImplementedException;
import system.ParamArrayAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class InternalRM extends system.Object implements Cloneable, ITypeableImplementable
{
	@Override
	public Type _GetType() throws ClassNotFoundException
	{
		return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.Formatters.InternalRM")) : thisClass) != getClass() ? false : true) ? __Attrib._INSTANCE : null;
	}
	
	private static Class thisClass;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public InternalRM()
	{
	}

	public static void InfoSoap(Object[] messages)
	{
		// The exception thrown here is caught below and rethrown by rethrow, so the method never
		// returns normally.
		try
		{
			throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException());
		}
		catch (Throwable $repax$ex)
		{
			throw rethrow($repax$ex);
		}
	}

	public static boolean SoapCheckEnabled()
	{
		try
		{
			// No boolean is ever returned; every call ends with the rethrown exception.
			throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException());
		}
		catch (Throwable $repax$ex)
		{
			throw rethrow($repax$ex);
		}
	}

	/**
	 * defaultWriteObject runs before EndSerializationEvent, and any failure escapes unchanged
	 * through rethrow.
	 */
	private void writeObject(ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oos, thisClass == null ? thisClass = Class.forName("system.Runtime.Serialization.Formatters.InternalRM") : thisClass);
		}
		catch (Throwable $repax$ex)
		{
			throw rethrow($repax$ex);
		}

	}

	public InternalRM(ITypeable tp) {
		super(tp);
	}

	/**
	 * Erasure turns the cast into a no-op, letting checked exceptions escape undeclared.
	 */
	final private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final InternalRM.__Attrib _INSTANCE = new InternalRM.__Attrib();
		public static final long versionSignature = 1355918497L;

		/**
		 * Each attribute type is resolved by name on first use and cached here.
		 */
		private static Type comVisibleAttributeType;
		private static Type conditionalAttributeType;
		private static Type paramArrayAttributeType;

		public Object[] typeCustomAttribs(Type at, boolean inherit) {
			Object[] res = new Object[1];
			if (at.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
				if (!inherit) res[0] = new ComVisibleAttribute(true);
				else if (at != null) res[0] = Boxer.Box(true);
			}
			return res;
		}

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.Formatters.InternalRM", "mscorlib",1048833,"typeCustomAttribs",null,null);
			addBaseType("System.Object");
		}

		public void createConstructorData() {
			// One constructor with no parameters; its parameter array holds only a null slot.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] {null},null);
		}

		// Attributes of InfoSoap, looked up by name from its method data
		public Object[] methodAttr_721(Type at, boolean inherit) {
			Object[] res = new Object[1];
			// The slot stays null unless at can take ConditionalAttribute. The attribute is built
			// with the _LOGGING condition string.
			if (at.IsAssignableFrom(conditionalAttributeType != null ? conditionalAttributeType : (conditionalAttributeType = Type.GetType("System.Diagnostics.ConditionalAttribute", true)))) {
				if (!inherit) res[0] = new ConditionalAttribute("_LOGGING");
				else if (at != null) res[0] = Boxer.Box(true);
			}
			return res;
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"InfoSoap", "SoapCheckEnabled"};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Names must arrive lowercased; unknown names give null.
			if (methodName.equals("infosoap"))
			{
				GenericParameterType[] gpt = null;
				// Only InfoSoap names attribute methods; SoapCheckEnabled passes null for both.
				return new MethodData[] {TypeInfo.CreateMethodData("InfoSoap", "InfoSoap", 150, 0, "methodAttr_721", "methodAttr_721_p", "", new ParameterInfo[] {null,createParameterInfo("messages", "System.Object[]", 1, 0,gpt)}, gpt, 0,0,0)};
			}
			if (methodName.equals("soapcheckenabled"))
			{
				GenericParameterType[] gpt = null;
				return new MethodData[] {TypeInfo.CreateMethodData("SoapCheckEnabled", "SoapCheckEnabled", 150, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0,gpt)}, gpt, 0,0,1)};
			}
			return null;
		}

		// Attributes of the first InfoSoap parameter
		public Object[] methodAttr_721_p1(Type at, boolean inherit) {
			Object[] res = new Object[1];
			// Leaves the slot null unless at can take ParamArrayAttribute.
			if (at.IsAssignableFrom(paramArrayAttributeType != null ? paramArrayAttributeType : (paramArrayAttributeType = Type.GetType("System.ParamArrayAttribute", true)))) {
				if (!inherit) res[0] = new ParamArrayAttribute();
				else if (at != null) res[0] = Boxer.Box(true);
			}
			return res;
		}
	}

}
