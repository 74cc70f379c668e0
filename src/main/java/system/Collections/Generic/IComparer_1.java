/*
 * Declares the generic comparer contract as one abstract Compare method and supplies its runtime
 * metadata through the nested __Attrib singleton. __Attrib registers an unconstrained T, the
 * interface name with no base interfaces, and a single MethodData whose mangled name matches the
 * abstract method.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Reflection.ParameterInfo;

@SuppressWarnings({"unused","rawtypes"})
public interface IComparer_1
    extends ITypeable
{
    // Both arguments arrive as Object, while the metadata types them as T.
    int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$ (
        Object x, 
        Object y
    );
    class __Attrib 
        extends GenericTypeDefinition 
        implements Cloneable
    {
        public static final IComparer_1.__Attrib _INSTANCE = new IComparer_1.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * @see system.GenericTypeDefinition#createGenericParamsData()
         */
        public void createGenericParamsData() {
            addGenericParamData("T", 0,  null , null );
        }

        /**
         * @see system.GenericTypeDefinition#GenerateNewInstanceType()
         */
        public GenericInstanceType GenerateNewInstanceType() 
        {
            return new IComparer_1$GenericInstanceType();
        }

        public void createTypeData() 
        {
            // No addInterfaces call follows, in line with the Java declaration, which extends only
            // ITypeable.
            addTypeData("System.Collections.Generic.IComparer`1", "mscorlib", 161, null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() 
        {
            
            return new String[]
            {
                "Compare"
            };
        }

        protected MethodData[] createMethodData(String methodName) 
        {
            // Only the lowercase key "compare" is recognised; any other name returns null,
            // including "Compare" as listed.
            if (methodName.equals("compare")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // The return slot holds System.Int32 at position 0, with x and y at 1 and 2. The
                // trailing 0 is Compare's index in GetNonPrivateMethodsNames.
                mData[0] = TypeInfo.CreateMethodData(
                    "Compare", 
                    "Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$", 
                    1478, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Int32", 0, 0, gtPars),
                        createParameterInfo("x", "T", 1, 0, gtPars),
                        createParameterInfo("y", "T", 2, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    0
                );
                return mData;
            }
            return null;
        }

    }
}
