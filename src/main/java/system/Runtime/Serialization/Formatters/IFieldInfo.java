/*
 * Declares two read-write array properties, field names and field types, as get and set method
 * pairs. Their runtime description lives in the nested __Attrib. createPropertyData ties each
 * property to its accessor names, and GetNonPrivateMethodsNames lists those four accessors.
 * createMethodData builds the method data for one accessor per request.
 */
package system.Runtime.Serialization.Formatters;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public interface IFieldInfo extends ITypeable
{
	public String[] get_FieldNames();
	public void set_FieldNames(String[] fieldNames);
	public Type[] get_FieldTypes();
	public void set_FieldTypes(Type[] fieldTypes);
	
	public class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    
        public Object[] typeCustomAttribs(Type at, boolean inherit) {
            Object[] res = new Object[1];
            // The cached attribute type is resolved by name once. The single slot is filled only
            // when at can take ComVisibleAttribute, otherwise it stays null.
            if (at.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
                if (!inherit) res[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if (at != null) res[0] = Boxer.Box(true);
            }
            return res;                
        }
                
        public void createTypeData() {
            addTypeData("System.Runtime.Serialization.Formatters.IFieldInfo", "mscorlib",161,"typeCustomAttribs",null,null);
        }
        
        public void createPropertyData() {
            // Each entry names its getter and setter, matching the accessor methods the interface
            // declares.
            addPropertyData("FieldNames","System.String[]",0,"get_FieldNames","set_FieldNames",null,null);
            addPropertyData("FieldTypes","System.Type[]",0,"get_FieldTypes","set_FieldTypes",null,null);
        }
        
    	protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_FieldNames", "set_FieldNames", "get_FieldTypes", "set_FieldTypes"};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			// Names are matched in lowercase, so callers pass the lowercased form of the names
			// listed above. Any other name yields null.
			if (methodName.equals("get_fieldnames"))
			{
				GenericParameterType[] gpt = null;
				// A getter's parameter array holds one entry, unnamed at position 0, typed as the
				// returned array.
				return new MethodData[] {TypeInfo.CreateMethodData("get_FieldNames", "get_FieldNames", 3526, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String[]", 0, 0,gpt)}, gpt, 0,0,0)};
			}
			if (methodName.equals("get_fieldtypes"))
			{
				GenericParameterType[] gpt = null;
				return new MethodData[] {TypeInfo.CreateMethodData("get_FieldTypes", "get_FieldTypes", 3526, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Type[]", 0, 0,gpt)}, gpt, 0,0,2)};

			}
			if (methodName.equals("set_fieldnames"))
			{
				GenericParameterType[] gpt = null;
				// For a setter the first slot is null, and the single value parameter sits at
				// position 1.
				return new MethodData[] {TypeInfo.CreateMethodData("set_FieldNames", "set_FieldNames", 3526, 0, null, null, "", new ParameterInfo[] {null,createParameterInfo("value", "System.String[]", 1, 0,gpt)}, gpt, 0,0,1)};
			}
			if (methodName.equals("set_fieldtypes"))
			{
				GenericParameterType[] gpt = null;
				return new MethodData[] {TypeInfo.CreateMethodData("set_FieldTypes", "set_FieldTypes", 3526, 0, null, null, "", new ParameterInfo[] {null,createParameterInfo("value", "System.Type[]", 1, 0,gpt)}, gpt, 0,0,3)};

			}
			return null;
		};

        
        private static Type comVisibleAttributeType;
        
    }
}
