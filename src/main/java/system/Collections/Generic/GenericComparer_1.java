/*
 * Orders two values of a generic type and supplies runtime type metadata for itself. It settles
 * the null cases itself and sends each non-null pair to IComparable`1.CompareTo. The nested
 * __Attrib singleton registers T constrained to IComparable`1[T], the type name with base
 * Comparer`1[T], a parameterless constructor and metadata for Compare. Compare boxes x with
 * Boxer.Box, tests the unwrapped value and y for null, and only then calls _access$000.
 * writeObject raises FormatterServices' end-of-serialization event after the default field write,
 * using a lazily cached Class.
 */
package system.Collections.Generic;

import clr.System.IComparable_1StaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

@SuppressWarnings({"unused","rawtypes"})
public class GenericComparer_1 extends Comparer_1 implements Cloneable, ITypeableImplementable, Serializable
{
    /**
     * For serialization
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    public static class __Attrib
        extends GenericTypeDefinition 
        implements Cloneable
    {
        public static final GenericComparer_1.__Attrib _INSTANCE = new GenericComparer_1.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * @see system.GenericTypeDefinition#createGenericParamsData()
         */
        public void createGenericParamsData() 
        {
            // T is registered at position 0 with IComparable`1 over itself as its only constraint,
            // which the CompareTo call in _access$000 relies on.
            addGenericParamData("T", 0,  new String[] {"System.IComparable`1[T]"}, null );
        }

        /**
         * @see system.GenericTypeDefinition#GenerateNewInstanceType()
         */
        public GenericInstanceType GenerateNewInstanceType() 
        {
            return new GenericComparer_1$GenericInstanceType();
        }

        public void createTypeData() 
        {
            addTypeData("System.Collections.Generic.GenericComparer`1", "mscorlib", 1056768, null, null, null);
            addBaseType("System.Collections.Generic.Comparer`1[T]");
        }

        public void createConstructorData() 
        {
            ParameterInfo[] pars0 = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
            {
                null
            }, pars0);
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
            // Only the lowercase key "compare" matches; any other string returns null, including
            // "Compare" spelled as GetNonPrivateMethodsNames lists it.
            if (methodName.equals("compare")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Slot 0 of the ParameterInfo array is the unnamed Int32 return value, and x and y
                // follow at positions 1 and 2. The mangled name must match the override below
                // exactly.
                mData[0] = TypeInfo.CreateMethodData(
                    "Compare", 
                    "Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$", 
                    198, 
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

    /**
     * @param C thistype instance
     */
    
//<editor-fold defaultstate="collapsed" desc="public GenericComparer_1(Type)">
    public GenericComparer_1(Type C)
    {
        super(C);
    }
//</editor-fold>
    
    /**
     * @see system.Collections.Generic.Comparer_1#Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(java.lang.Object, java.lang.Object)
     */
    
//<editor-fold defaultstate="collapsed" desc="public virtual int Compare(T x, T y)">
    public int Compare$I$Comparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$ (Object x, Object y)
    {
        ObjectRefWrapper objectRefWrapper;
        objectRefWrapper = Boxer.Box(x);
        // null sorts before any non-null value; two nulls are equal
        if ((Object)objectRefWrapper.getValue() == null)
        {
            if (y != null)
                return -1;
            return 0;
        }
        // Reached only when x's box holds a non-null value, so a null y makes x the greater:
        // Compare(5, null) gives 1. This mirrors the -1 returned above when x's box holds null and
        // y does not.
        if (null == y)
            return 1;
        return _access$000(objectRefWrapper, y);
    }
//</editor-fold>		

    /**
     * Compares the boxed value with the given object through IComparable`1.
     */
    public static int _access$000(ObjectRefWrapper objectRefWrapper, Object y)
    {
        // x is unwrapped from its box before the call, while y is passed on as received.
        return IComparable_1StaticWrapper.CompareTo$I$IComparable_1$LSystem_Object$$$T$$((Object)objectRefWrapper.getValue(), y);
    }
    
    /** 
     * This method is called by serialization framework and finishes the serialization through FormatterServices
     */
    private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException
    { 
          stream.defaultWriteObject();       
          // Class.forName runs only while thisClass is null, and the cached value is reused after
          // that. A missing class surfaces as the declared ClassNotFoundException.
          FormatterServices.EndSerializationEvent(this, stream
              ,null == thisClass ? thisClass = Class.forName("system.Collections.Generic.GenericComparer_1") : thisClass);
    }
    // Static cache shared by every instance; only writeObject sets or reads it.
    private static Class thisClass;

    // Hands the generic argument and the instantiation Type straight to Comparer_1.
    public GenericComparer_1(ITypeable T, Type instantiationType)
    {
        super(T, instantiationType);
    }

}
