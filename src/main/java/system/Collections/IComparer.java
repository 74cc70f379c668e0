/*
 * Declares a two-argument comparison that returns an int. The nested __Attrib registers the
 * interface and its single method for reflection and reports ComVisibleAttribute.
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

public interface IComparer extends ITypeable
{

    /**
     * The metadata names the two parameters x and y and records the result as System.Int32.
     */
    public abstract int Compare(java.lang.Object obj, java.lang.Object obj1);
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final long versionSignature = 1355918497L;
        public static final IComparer.__Attrib _INSTANCE = new IComparer.__Attrib();
        private static Type comVisibleAttributeType;
        
        /**
         * Returns a one-slot array: ComVisibleAttribute(true) for a non-inherited query matching
         * ComVisibleAttribute, a boxed true for an inherited one, and null for any other requested
         * type.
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
            this.addTypeData("System.Collections.IComparer", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"Compare"};
        }
        
        /**
         * Only the lowercase "compare" matches. Slot 0 describes the Int32 result and slots 1 and
         * 2 the two objects. Any other name returns null.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("compare"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res0[] = new MethodData[1];
                res0[0] = TypeInfo.CreateMethodData("Compare", "Compare", 1478, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Int32", 0, 0, GenericArguments), this.createParameterInfo("x", "System.Object", 1, 0, GenericArguments), this.createParameterInfo("y", "System.Object", 2, 0, GenericArguments)}, GenericArguments, 0, 0, 0);
                return res0;
            }
            return null;
        }
    }
}
