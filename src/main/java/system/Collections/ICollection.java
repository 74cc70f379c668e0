/*
 * Declares a collection contract on top of IEnumerable: an element count, a synchronization flag,
 * a lock object, and copying into an array at an index. The nested __Attrib registers the
 * interface, its three read-only properties and its four methods for reflection. It also reports
 * ComVisibleAttribute through typeCustomAttribs.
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

public interface ICollection extends ITypeable, IEnumerable
{

    public abstract int get_Count();

    public abstract boolean get_IsSynchronized();

    public abstract java.lang.Object get_SyncRoot();

    /**
     * The Java signature takes a plain Object and an int. The metadata below describes them as
     * "array" of type System.Array and "index" of type System.Int32.
     */
    public abstract void CopyTo(java.lang.Object obj, int i);
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final long versionSignature = 1355918497L;
        public static final ICollection.__Attrib _INSTANCE = new ICollection.__Attrib();
        private static Type comVisibleAttributeType;
        
        /**
         * Returns one slot. It holds ComVisibleAttribute(true) when the requested type can be
         * assigned from ComVisibleAttribute and inherit is false, and a boxed true when inherit is
         * true. For any other requested type it is null.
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
            // No base type is added. IEnumerable is recorded only as a parent interface.
            this.addTypeData("System.Collections.ICollection", "mscorlib", 161, "typeCustomAttribs", null, null);
            this.addInterfaces(new String[] {"System.Collections.IEnumerable"});
        }
        
        public void createPropertyData()
        {
            // Each property has only a getter name, so all three are read-only.
            this.addPropertyData("Count", "System.Int32", 0, "get_Count", null, null, null);
            this.addPropertyData("IsSynchronized", "System.Boolean", 0, "get_IsSynchronized", null, null, null);
            this.addPropertyData("SyncRoot", "System.Object", 0, "get_SyncRoot", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_Count", "get_IsSynchronized", "get_SyncRoot", "CopyTo"};
        }
        
        /**
         * Looks up by lowercase name and returns one MethodData, or null for any other name.
         * CopyTo has a null slot 0 because it returns nothing, while each getter records its
         * return type there. The final argument is 0 for get_Count, 1 for get_IsSynchronized, 2
         * for get_SyncRoot and 3 for CopyTo.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("copyto"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res0[] = new MethodData[1];
                res0[0] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 1478, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("array", "System.Array", 1, 0, GenericArguments), this.createParameterInfo("index", "System.Int32", 2, 0, GenericArguments)}, GenericArguments, 0, 0, 3);
                return res0;
            }
            if (methodName.equals("get_count"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res1[] = new MethodData[1];
                res1[0] = TypeInfo.CreateMethodData("get_Count", "get_Count", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Int32", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 0);
                return res1;
            }
            if (methodName.equals("get_issynchronized"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res2[] = new MethodData[1];
                res2[0] = TypeInfo.CreateMethodData("get_IsSynchronized", "get_IsSynchronized", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 1);
                return res2;
            }
            if (methodName.equals("get_syncroot"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res3[] = new MethodData[1];
                res3[0] = TypeInfo.CreateMethodData("get_SyncRoot", "get_SyncRoot", 3526, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 2);
                return res3;
            }
            return null;
        }
    }
}
