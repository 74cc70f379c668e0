/*
 * Extends IEnumerator with access to the current dictionary pair, both as a whole DictionaryEntry
 * and as a separate key and value. __Attrib registers the interface with IEnumerator as its
 * parent, plus the read-only Entry, Key and Value properties and their getters. It reports
 * ComVisibleAttribute in the same way as the other collection interfaces.
 */
package system.Collections;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IDictionaryEnumerator extends ITypeable, IEnumerator
{

    /**
     * Returns the whole pair. The metadata records its type under the name
     * System.Collections.DictionaryEntry.
     */
    public abstract DictionaryEntry get_Entry();

    public abstract java.lang.Object get_Key();

    public abstract java.lang.Object get_Value();
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final long versionSignature = 1355918497L;
        public static final IDictionaryEnumerator.__Attrib _INSTANCE = new IDictionaryEnumerator.__Attrib();
        private static Type comVisibleAttributeType;
        
        /**
         * Returns one slot: ComVisibleAttribute(true) for a non-inherited query whose type can be
         * assigned from ComVisibleAttribute, a boxed true for an inherited one, and null for any
         * other requested type.
         */
        public java.lang.Object[] typeCustomAttribs(Type attributeType, boolean inherit)
        {
            java.lang.Object[] finalAttribs = new java.lang.Object[1];
            if (attributeType.IsAssignableFrom(((comVisibleAttributeType == null)?(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):comVisibleAttributeType)))
            {
                if ((inherit == false))
                {
                    finalAttribs[0] = new ComVisibleAttribute(true);
                }
                else if ((attributeType != null))
                {
                    finalAttribs[0] = Boxer.Box(true);
                }
            }
            return finalAttribs;
        }
        
        public void createTypeData()
        {
            this.addTypeData("System.Collections.IDictionaryEnumerator", "mscorlib", 161, "typeCustomAttribs", null, null);
            this.addInterfaces(new String[] {"System.Collections.IEnumerator"});
        }
        
        public void createPropertyData()
        {
            // Only getter names are registered, so Entry, Key and Value are all read-only.
            this.addPropertyData("Entry", "System.Collections.DictionaryEntry", 0, "get_Entry", null, null, null);
            this.addPropertyData("Key", "System.Object", 0, "get_Key", null, null, null);
            this.addPropertyData("Value", "System.Object", 0, "get_Value", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_Entry", "get_Key", "get_Value"};
        }
        
        /**
         * Looks up by lowercase name and returns one MethodData per getter, or null. Each getter
         * records its return type in slot 0. The final argument is 0 for get_Entry, 1 for get_Key
         * and 2 for get_Value.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("get_entry"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res0[] = new MethodData[1];
                res0[0] = TypeInfo.CreateMethodData("get_Entry", "get_Entry", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Collections.DictionaryEntry", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 0);
                return res0;
            }
            if (methodName.equals("get_key"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res1[] = new MethodData[1];
                res1[0] = TypeInfo.CreateMethodData("get_Key", "get_Key", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 1);
                return res1;
            }
            if (methodName.equals("get_value"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res2[] = new MethodData[1];
                res2[0] = TypeInfo.CreateMethodData("get_Value", "get_Value", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 2);
                return res2;
            }
            return null;
        }
    }
}
