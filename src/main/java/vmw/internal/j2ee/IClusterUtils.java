/*
 * Abstract base whose subclasses report a boolean through isClusteredEnv. It also holds shared
 * keys, message text and a JMX object name as static strings. _GetType ties an instance to the
 * nested __Attrib singleton. Through the TypeInfo hooks it overrides, that singleton describes the
 * type, its System.Object base, its constructor, its thirteen fields and its one public method.
 */
package vmw.internal.j2ee;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class IClusterUtils extends system.Object implements Cloneable, ITypeableImplementable
{
	public static final long ENT_VER_SIGN = 1355918497L;
	public static final int ALLOWED_NUM_CPUS = 4;
	public static String VER_PROPS_FILE_NAME = null;
	public static String VER_PROPS_NAME = null;
	public static String SERVLET_CLASS_KEY = null;
	public static String TOMCAT_CLASS_KEY = null;
	public static String EJB_CLASS_KEY = null;
	public static String CLUSTER_CLASS_KEY = null;
	public static String NUM_CPU_EXCEED_MESSAGE_KEY = null;
	public static String APP_SERVER_DETECTED_MESSAGE_KEY = null;
	public static String CLUSTER_DETECTED_MESSAGE_KEY = null;
	public static String DEFAULT_CANT_VERIFY_DEV_MODE_MESSAGE = null;
	public static String CLUSTER_JMX_OBJECT_NAME = null;
	/**
	 * Class object for this type, loaded by _GetType on its first call and reused afterwards.
	 */
	private static Class iClusterUtilsClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	static {
		VER_PROPS_FILE_NAME = "resources/Ver.properties";
		VER_PROPS_NAME = "verprops";
		SERVLET_CLASS_KEY = "SERVLET_CLASS";
		TOMCAT_CLASS_KEY = "TOMCAT_CLASS";
		EJB_CLASS_KEY = "EJB_CLASS";
		CLUSTER_CLASS_KEY = "CLUSTER_CLASS";
		NUM_CPU_EXCEED_MESSAGE_KEY = "NUM_CPU_EXCEED_MESSAGE";
		APP_SERVER_DETECTED_MESSAGE_KEY = "APP_SERVER_DETECTED_MESSAGE";
		CLUSTER_DETECTED_MESSAGE_KEY = "CLUSTER_DETECTED_MESSAGE";
		// The text has a leading tab and a trailing newline, so it prints as an indented line of
		// its own.
		DEFAULT_CANT_VERIFY_DEV_MODE_MESSAGE = "\tError: The binary format of the Visual MainWin application that you are trying to launch is not compatible with your current Visual MainWin installation. Rebuild your project and try launching again\n";
		CLUSTER_JMX_OBJECT_NAME = "Catalina:host=localhost,name=ReplicationValve,type=Valve";
	}
	
	/**
	 * Resolves the class by name once and lets ClassNotFoundException propagate if that fails. It
	 * returns the metadata singleton only when the runtime class is exactly IClusterUtils. Because
	 * the class is abstract, every real instance belongs to a subclass and gets null here.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if(iClusterUtilsClass == null)
			iClusterUtilsClass = Class.forName("vmw.internal.j2ee.IClusterUtils");
		if(iClusterUtilsClass == getClass())
			return __Attrib._INSTANCE;
		return null;
	}
	
	public abstract boolean isClusteredEnv();

	protected IClusterUtils() {}
	
	/**
	 * Passes the ITypeable to the system.Object constructor, which the protected no-argument
	 * constructor does not do.
	 */
	public IClusterUtils(ITypeable typeable)
	{
		super(typeable);
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			addTypeData("vmw.internal.j2ee.IClusterUtils", "mscorlib", 1048705, null, null, null);
			addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData()
		{
			// Registers a single ".ctor" entry whose parameter array holds one null slot.
			addConstructorData(".ctor", 6276, 0, null, null,
				new ParameterInfo[] { 
					null
				}, null);
		}
		
		@Override
		public void createFieldData()
		{
			// Fields are registered by name and CLR-style type name. The two final numeric
			// constants use a flag value different from the one given to the eleven string fields.
			addFieldData("ENT_VER_SIGN", "ENT_VER_SIGN", "System.Int64", 32854, null);
			addFieldData("ALLOWED_NUM_CPUS", "ALLOWED_NUM_CPUS", "System.Int32", 32854, null);
			addFieldData("VER_PROPS_FILE_NAME", "VER_PROPS_FILE_NAME", "System.String", 54, null);
			addFieldData("VER_PROPS_NAME", "VER_PROPS_NAME", "System.String", 54, null);
			addFieldData("SERVLET_CLASS_KEY", "SERVLET_CLASS_KEY", "System.String", 54, null);
			addFieldData("TOMCAT_CLASS_KEY", "TOMCAT_CLASS_KEY", "System.String", 54, null);
			addFieldData("EJB_CLASS_KEY", "EJB_CLASS_KEY", "System.String", 54, null);
			addFieldData("CLUSTER_CLASS_KEY", "CLUSTER_CLASS_KEY", "System.String", 54, null);
			addFieldData("NUM_CPU_EXCEED_MESSAGE_KEY", "NUM_CPU_EXCEED_MESSAGE_KEY", "System.String", 54, null);
			addFieldData("APP_SERVER_DETECTED_MESSAGE_KEY", "APP_SERVER_DETECTED_MESSAGE_KEY", "System.String", 54, null);
			addFieldData("CLUSTER_DETECTED_MESSAGE_KEY", "CLUSTER_DETECTED_MESSAGE_KEY", "System.String", 54, null);
			addFieldData("DEFAULT_CANT_VERIFY_DEV_MODE_MESSAGE", "DEFAULT_CANT_VERIFY_DEV_MODE_MESSAGE", "System.String", 54, null);
			addFieldData("CLUSTER_JMX_OBJECT_NAME", "CLUSTER_JMX_OBJECT_NAME", "System.String", 54, null);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[] {
				"isClusteredEnv"
			};
		}

		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// As in the other hooks, the name is compared in lowercase and an unknown name returns
			// null. The single ParameterInfo describes only the Boolean return value, since
			// isClusteredEnv takes no arguments.
			if(methodName.equals("isclusteredenv")) {
				MethodData[] md = new MethodData[1];
				GenericParameterType[] typeParams = null;
				md[0] = TypeInfo.CreateMethodData("isClusteredEnv", "isClusteredEnv", 1478, 0, null, null, "",
							new ParameterInfo[] {
								createParameterInfo(null, "System.Boolean", 0, 0, typeParams)
							}, typeParams, 0, 0, 0);
				return md;
			}
			return null;
		}
	}
}
