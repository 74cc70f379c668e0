/*
 * Exposes an array type's element access as a reflected method named Get or Set, so callers can
 * index arrays through the MethodInfo interface. The constructor records the array's rank and
 * direction and builds the public signature at once: one Int32 per dimension, then an
 * element-typed value for Set or an element-typed return value for Get. The matching GetValue or
 * SetValue method on the array type is looked up only on the first Invoke. Invoke then rearranges
 * the caller's arguments into that method's layout and delegates the call. The nested __Attrib
 * class describes this class to the runtime's type system by name.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ArrayType;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.IClrInt;
import system.Type;

/**
 * This class is a helper for array elements
 * getting GetValue and SetValue functionality
  */

public class ArrayAccessorMethodInfo extends GHMethod
implements Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

/**
 * Returns the shared metadata singleton only when the runtime class is exactly this class, so a
 * subclass instance gets null. The Class object is looked up by name once and cached in thisClass.
 */
public Type _GetType() throws ClassNotFoundException
{

    return (
           (thisClass == null ? (thisClass = Class.forName("system.Reflection.ArrayAccessorMethodInfo")) : thisClass)
           != this.getClass()? false: true)
           ? ArrayAccessorMethodInfo.__Attrib._INSTANCE: null;
}

private static Class thisClass = null;



    private static final String VALUE_GETTER_NAME = "GetValue";

    private static final String VALUE_SETTER_NAME = "SetValue";

    private static final String GETTER_NAME = "Get";

    private static final String SETTER_NAME = "Set";

    /**
     * Example: a rank-2 array with isSetter true yields a method named Set with parameters (Int32,
     * Int32, element type).
     */
    public ArrayAccessorMethodInfo(ArrayType arrType, boolean isSetter)
    {
        super();

            _declaringType = arrType;
            _rank = arrType.GetArrayRank();
            _isSetter = isSetter;
            _name = (isSetter == false? GETTER_NAME:SETTER_NAME);
            _flags = 6;
            _reflectedType = arrType;

            // Must run after _declaringType, _rank and _isSetter are assigned, because it sizes
            // and types the parameter list from them.
            InitParameterInfo();
    }

    private void InitParameterInfo()
    {
        // A setter needs one extra slot after the indexes for the value, so rank 3 gives a getter
        // 3 parameters and a setter 4.
        _parameters = new ParameterInfo[_rank + (_isSetter == false? 0 : 1)];

        for(int i = 0; i < _rank; i++)
        {
             _parameters[i] = new ParameterInfo(Type.Int32Type, this, i, 0);
        }

        Type elemType = _declaringType.GetElementType();

        if(_isSetter == true)
        {
            // The value parameter sits last, at position _rank, matching the order callers pass to
            // Invoke.
            _parameters[_rank]= new ParameterInfo(elemType, this, _rank, 0);
        }
        else
        {
           // Position -1 marks this entry as the return value rather than a formal parameter; a
           // setter leaves _retValue unset here.
           _retValue = new ParameterInfo(elemType, this, -1, 0);

        }
    }

    /**
     * Chooses the accessor signature by rank: ranks up to 3 take one Int32 per index, and higher
     * ranks take a single Int32[]. A setter adds an Object value in front. Examples: a rank-2
     * setter looks up SetValue(Object, Int32, Int32), and a rank-5 getter looks up
     * GetValue(Int32[]).
     */
    private void InitValueAccessor()
    {
        Type[] valAccessParams;
        String valAccessorName;

        // A setter reserves slot 0 for the value, so its indexes start at slot 1.
        int startFormalIndex = (_isSetter == false? 0 : 1);

        if(_rank <= 3)
        {
            valAccessParams = new Type[startFormalIndex + _rank];

            for(int i = startFormalIndex; i < startFormalIndex + _rank; i++)
            {
                valAccessParams[i] = Type.Int32Type;
            }
        }
        else
        {
            // Above rank 3, one Int32[] slot carries every index.
            valAccessParams = new Type[startFormalIndex + 1];
            valAccessParams[startFormalIndex] = Type.Int32Type.MakeArrayType();
        }

        if(_isSetter == true)
        {
            valAccessorName = VALUE_SETTER_NAME;
            // Fills the slot reserved at index 0 by startFormalIndex.
            valAccessParams[0] = Type.ObjectType;
        }
        else
        {
            valAccessorName = VALUE_GETTER_NAME;
        }
        // Stores whatever GetMethod returns; Invoke calls it without checking it again.
        _valueAccessor = _declaringType.GetMethod(valAccessorName, valAccessParams);

    }

    /**
     * Null until the first Invoke resolves it through InitValueAccessor.
     */
    private volatile MethodInfo _valueAccessor = null;

    /**
     * Selects the Set or Get shape everywhere it matters: parameter count, accessor name and
     * argument order.
     */
    private boolean _isSetter = false;

    /**
     * Number of array dimensions, which is also how many leading Invoke arguments are indexes.
     */
    private int _rank = 0;

    /**
     * Expects arguments in the public order, indexes first and then the value for Set, and
     * reorders them for the accessor, which takes the value first. Example: a rank-2 Set called
     * with [i, j, v] passes [v, i, j]. A rank-4 Get called with [a, b, c, d] passes one int[]{a,
     * b, c, d}. The accessor's result is returned as is.
     */
    public Object Invoke(
    Object obj,
    int invokeAttr,
    Binder binder,
    Object []parameters,
    CultureInfo culture)
    {
        // The unlocked test skips the lock once the accessor is resolved. The second test inside
        // the lock stops a thread that waited from resolving it again.
        if(_valueAccessor == null)
        {
           synchronized(this)
           {
                if(_valueAccessor == null)
                {
                    InitValueAccessor();
                }
           }
        }


        Object[] actualParameters;
        int startFormalIndex = (_isSetter == false? 0 : 1) ;

        if(_rank <= 3)
        {
            // Mirrors the signature built in InitValueAccessor, so the argument count matches the
            // resolved method.
            actualParameters = new Object[startFormalIndex + _rank];

            for(int i = 0; i < _rank; i++)
            {
                actualParameters[i + startFormalIndex] = parameters[i];
            }
        }
        else
        {
            actualParameters = new Object[startFormalIndex + 1];
            int[] indexes = new int[_rank];
            for(int i = 0; i < _rank; i++)
            {
                // For ranks above 3, each index argument must implement IClrInt; it is unwrapped
                // to a plain int for the int[] slot.
                indexes[i] = ((IClrInt)parameters[i]).getValue();
            }

            actualParameters[startFormalIndex]= indexes;

        }

        if(_isSetter == true)
        {
            // The value arrives last in the caller's array but must go first in the accessor's.
            actualParameters[0] = parameters[_rank];
        }

        return _valueAccessor.Invoke(
                            obj,
                            invokeAttr,
                            binder,
                            actualParameters,
                            culture);
    }

/**
 * Writes the default serialized fields and then reports the end of serialization to
 * FormatterServices for this class. Any throwable, checked or not, is passed on through rethrow.
 */
private void  writeObject(java.io.ObjectOutputStream stream) { try{  stream.defaultWriteObject(); system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, (thisClass == null ? (thisClass = Class.forName("system.Reflection.ArrayAccessorMethodInfo")) : thisClass)); } catch (Throwable ex) { throw rethrow(ex); } }

/**
 * Builds the object through the ITypeable path without calling InitParameterInfo, so the fields
 * declared here keep their initial values.
 */
public ArrayAccessorMethodInfo(ITypeable typable)
{
    super(typable);
}

/**
 * Throws x unchanged. The cast to T is unchecked, which lets checked exceptions escape without a
 * throws clause. The RuntimeException return type lets callers write throw rethrow(ex).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }

/**
 * Describes this class to the runtime's type system: its type name and base, constructor, fields
 * and methods, each identified by a string name.
 */
public static class __Attrib extends TypeInfo implements java.lang.Cloneable
{
public static final ArrayAccessorMethodInfo.__Attrib _INSTANCE = new ArrayAccessorMethodInfo.__Attrib();
public static final long versionSignature = system.Reflection.ArrayAccessorMethodInfo.versionSignature;
public __Attrib()
{
}

public void createTypeData()
{
// Registers the CLR name System.Reflection.ArrayAccessorMethodInfo with GHMethod as its base type.
addTypeData("System.Reflection.ArrayAccessorMethodInfo", "mscorlib", 1048576, null, null, null);

addBaseType("System.Reflection.GHMethod");
}

public void createConstructorData() {

 // The first ParameterInfo slot stands for the return type and is null for a constructor; arrType
 // and isSetter follow at positions 1 and 2.
 addConstructorData
                                          (".ctor",
                                           6278,
                                           0,
                                           null,
                                           null,
                                           new ParameterInfo[]
                                            {
                                            null /* return type */ ,

                                            createParameterInfo ("arrType",
                                            "System.ArrayType",
                                               1,
                                               0,
                                               (GenericParameterType[])null)
                                 ,
                                            createParameterInfo ("isSetter",
                                            "System.Boolean",
                                               2,
                                               0,
                                               (GenericParameterType[])null)
                                 },
                                           null);

}

public void createFieldData()
{
// Entries use the Java field names, so renaming a field means renaming its entry here as well.
addFieldData("VALUE_GETTER_NAME", "VALUE_GETTER_NAME", "System.String", 17, null);

addFieldData("VALUE_SETTER_NAME", "VALUE_SETTER_NAME", "System.String", 17, null);

addFieldData("GETTER_NAME", "GETTER_NAME", "System.String", 17, null);

addFieldData("SETTER_NAME", "SETTER_NAME", "System.String", 17, null);

addFieldData("_valueAccessor", "_valueAccessor", "System.Reflection.MethodInfo", 1, null);

addFieldData("_isSetter", "_isSetter", "System.Boolean", 1, null);

addFieldData("_rank", "_rank", "System.Int32", 1, null);

}

/**
 * These name lists and the keys tested in createMethodData must stay in step with the real method
 * names.
 */
protected String[] GetPrivateMethodsNames()
{
    return new String[]
    {
    "InitParameterInfo", "InitValueAccessor"
    };
}

protected String[] GetNonPrivateMethodsNames()
{
    return new String[]
    {
    "Invoke"
    };
}

/**
 * Compares against lowercased method names, so lookups must pass the name in lower case; any
 * unknown name yields null.
 */
protected MethodData[] createMethodData(String methName)
{if
(methName.  equals("initparameterinfo") )


{
return new MethodData[] 
{
    TypeInfo.CreateMethodData("InitParameterInfo",
                            "InitParameterInfo",
                            129,
                            0,
                            null,
                            null,
                            "",
                            new ParameterInfo[]
                            {
                            
null
                                /* return type */ },
                                null,

                                0,
                                0,
                                0
                                ) };
}else


if (methName.  equals("initvalueaccessor") )


{
return new MethodData[] 
{
    TypeInfo.CreateMethodData("InitValueAccessor",
                            "InitValueAccessor",
                            129,
                            0,
                            null,
                            null,
                            "",
                            new ParameterInfo[]
                            {
                            
null
                                /* return type */ },
                                null,

                                0,
                                0,
                                1
                                ) };
}else


if (methName.  equals("invoke") )


{
// Describes Invoke with an Object return value at position 0 and its five arguments at positions 1
// to 5. invokeAttr is described as System.Reflection.BindingFlags, although the Java parameter is
// an int.
return new MethodData[] 
{
    TypeInfo.CreateMethodData("Invoke",
                            "Invoke",
                            198,
                            0,
                            null,
                            null,
                            "",
                            new ParameterInfo[]
                            {
                            
createParameterInfo (null,
                                "System.Object",
                                0,
                                0,
                                (GenericParameterType[])null)
                            /* return type */ ,
                            createParameterInfo
                            ( "obj",
                                "System.Object",
                                1,
                                0,
                                (GenericParameterType[])null)
                            ,createParameterInfo
                            ( "invokeAttr",
                                "System.Reflection.BindingFlags",
                                2,
                                0,
                                (GenericParameterType[])null)
                            ,createParameterInfo
                            ( "binder",
                                "System.Reflection.Binder",
                                3,
                                0,
                                (GenericParameterType[])null)
                            ,createParameterInfo
                            ( "parameters",
                                "System.Object[]",
                                4,
                                0,
                                (GenericParameterType[])null)
                            ,createParameterInfo("culture",
                                "System.Globalization.CultureInfo",
                                5,
                                0,
                                (GenericParameterType[])null)
                            },
                                null,

                                0,
                                0,
                                2
                                ) };
}else return null;}

}
}
