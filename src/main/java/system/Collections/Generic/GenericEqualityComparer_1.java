/*
 * Decides equality through IEquatable`1 and hash codes through ObjectStaticWrapper for values of a
 * generic type, and supplies runtime type metadata for itself. The nested __Attrib singleton
 * registers T constrained to IEquatable`1[T], the type name with base EqualityComparer`1[T], a
 * parameterless constructor, and metadata for GetHashCode and Equals. Both comparison methods box
 * their first argument with Boxer.Box and work on the unwrapped value through the static _access
 * helpers. writeObject finishes Java serialization by raising FormatterServices' end event with a
 * lazily cached Class.
 */
package system.Collections.Generic;

import clr.System.IEquatable_1StaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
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
public class GenericEqualityComparer_1 extends EqualityComparer_1 implements Cloneable, ITypeableImplementable, Serializable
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
        public static final GenericEqualityComparer_1.__Attrib _INSTANCE = new GenericEqualityComparer_1.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * @see system.GenericTypeDefinition#createGenericParamsData()
         */
        public void createGenericParamsData() 
        {
            // T is registered at position 0 with IEquatable`1 over itself as its only constraint,
            // which Equals relies on for non-null values.
            addGenericParamData("T", 0,  new String[] {"System.IEquatable`1[T]"}, null );
        }

        /**
         * @see system.GenericTypeDefinition#GenerateNewInstanceType()
         */
        public GenericInstanceType GenerateNewInstanceType() 
        {
            return new GenericEqualityComparer_1$GenericInstanceType();
        }

        public void createTypeData() 
        {
            addTypeData("System.Collections.Generic.GenericEqualityComparer`1", "mscorlib", 1056768, null, null, null);
            addBaseType("System.Collections.Generic.EqualityComparer`1[T]");
        }

        public void createConstructorData() 
        {
            ParameterInfo[] pars0 = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] 
            {
                null
            }, pars0);
        }

        /**
         * The last CreateMethodData argument below equals each name's position in this array:
         * GetHashCode is 0 and Equals is 1.
         */
        protected String[] GetNonPrivateMethodsNames() 
        {
            return new String[]
            {
                "GetHashCode",
                "Equals"
            };
        }

        protected MethodData[] createMethodData(String methodName) 
        {
            // Names are matched in lowercase only ("equals", "gethashcode"), so a lookup using the
            // listed mixed-case spelling falls through to null.
            if (methodName.equals("equals")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Slot 0 of the ParameterInfo array is the unnamed System.Boolean return value,
                // and x and y take positions 1 and 2. The mangled name must match the Equals
                // override below.
                mData[0] = TypeInfo.CreateMethodData(
                    "Equals", 
                    "Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$", 
                    198, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Boolean", 0, 0, gtPars),
                        createParameterInfo("x", "T", 1, 0, gtPars),
                        createParameterInfo("y", "T", 2, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    1
                );
                return mData;
            }
            if (methodName.equals("gethashcode")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // GetHashCode uses the same layout: an Int32 return in slot 0 and the single obj
                // parameter at position 1.
                mData[0] = TypeInfo.CreateMethodData(
                    "GetHashCode", 
                    "GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$", 
                    198, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Int32", 0, 0, gtPars),
                        createParameterInfo("obj", "T", 1, 0, gtPars)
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
     * @param C thisType instance
     */
    
//<editor-fold defaultstate="collapsed" desc="public GenericEqualityComparer_1(Type)">
    public GenericEqualityComparer_1(Type C)
    {
        super(C);
    }
//</editor-fold>
    
    /**
     * @see system.Collections.Generic.EqualityComparer_1#GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(java.lang.Object)
     */
    
//<editor-fold defaultstate="collapsed" desc="public int GetHashCode(T obj)">
    public int GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$ (Object obj)
    {
        ObjectRefWrapper objectRefWrapper;
        objectRefWrapper = Boxer.Box(obj);
        // Unlike Equals, this method takes no null branch; the boxed value goes straight to
        // _access$000.
        return _access$000(objectRefWrapper);
    }
//</editor-fold>		

    /**
     * Hash code of the boxed value.
     */
    public static int _access$000(ObjectRefWrapper objectRefWrapper)
    {
        // Passes the unwrapped value, not the wrapper, to ObjectStaticWrapper.hashCode, so the
        // hash comes from the value itself.
        return ObjectStaticWrapper.hashCode((Object)objectRefWrapper.getValue());
    }
    
    /**
     * @see system.Collections.Generic.EqualityComparer_1#Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(java.lang.Object, java.lang.Object)
     */
    
//<editor-fold defaultstate="collapsed" desc="public boolean Equals(T x, T y)">
    public boolean Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$ (Object x, Object y)
    {
        ObjectRefWrapper objectRefWrapper;
        objectRefWrapper = Boxer.Box(x);
        // When x's box holds null, IEquatable`1.Equals is never called; the answer comes from
        // Compare.cmp with y and null instead.
        if ((Object)objectRefWrapper.getValue() == null)
            return Compare.cmp(y, null);
        // Only a non-null x reaches this line; y may still be null and is handed over unchanged.
        return _access$100(objectRefWrapper, y);
    }
//</editor-fold>		

    /**
     * Tests the boxed value for equality with the given object through IEquatable`1.
     */
    public static boolean _access$100(ObjectRefWrapper objectRefWrapper, Object y)
    {
        // Calls IEquatable`1.Equals on the unwrapped x with y as the argument, so x's
        // implementation defines the result.
        return IEquatable_1StaticWrapper.equals$Z$IEquatable_1$LSystem_Object$$$T$$((Object)objectRefWrapper.getValue(), y);
    }
    
    /** 
     * This method is called by serialization framework and finishes the serialization through FormatterServices
     */
    private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException
    {
        // Default field serialization runs first; then EndSerializationEvent receives this object,
        // the same stream and the cached Class.
        stream.defaultWriteObject(); 
        FormatterServices.EndSerializationEvent(this, stream
            ,null == thisClass ? thisClass = Class.forName("system.Collections.Generic.GenericEqualityComparer_1") : thisClass);
    }
    // Static cache shared by all instances; only writeObject writes it.
    private static Class thisClass;

    // Passes the generic argument and the instantiation Type to EqualityComparer_1 unchanged.
    public GenericEqualityComparer_1(ITypeable T, Type instantiationType)
    {
        super(T, instantiationType);
    }

}
