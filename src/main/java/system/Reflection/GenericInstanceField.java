/*
 * Represents a field of a constructed generic type by starting from the definition's MonoField and
 * adapting it to the type instance. The public constructor chains to a private one that hands the
 * Java field to MonoField, then copies the definition's name, attributes and order and sets a
 * field type bound to the instance's type arguments when needed. Reads and writes of static fields
 * go through the declaring type instead of the caller's object. The nested __Attrib describes the
 * constructors, methods and single field to the type system.
 */
package system.Reflection;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GenericInstanceField extends MonoField implements Cloneable,ITypeableImplementable {
  /**
   * The definition-level field this one was built from; null when built through the ITypeable
   * constructor.
   */
  private FieldInfo m_typeDefField;
    public static final long serialVersionUID=13303790;
	public static final long versionSignature=1355918497;
  private static Class selfClass;

  public Type _GetType() throws ClassNotFoundException {
	return (((selfClass==null ? (selfClass=Class.forName("system.Reflection.GenericInstanceField")) : selfClass) != this.getClass() ? false : true) ?
	  __Attrib._INSTANCE : null);
	}

  /**
   * The private constructor clears m_typeDefField, so it is set again here after the chained call.
   * Both declaring and reflected type become the generic instance, and the Java member info is
   * looked up again and stored in _javaMemberInfo.
   */
  public GenericInstanceField(GenericInstanceType declaring, MonoField typeDefField) {
	this(CreateJavaInfoForGeneric(declaring,typeDefField));
	    this.m_typeDefField = typeDefField;
	    this._declaringType = declaring;
	    this._reflectedType = declaring;
	    this._javaMemberInfo = CreateJavaInfoForGeneric(declaring,typeDefField);
	    this._orderNum = typeDefField.getOrderNum();
	// Field types that use generic parameters are bound to the arguments of the declaring type.
	if (typeDefField.get_FieldType().get_ContainsGenericParameters()) {
	  // Marks that the field type was rebuilt from the definition's open type through
	  // GenericHelper instead of being taken as is.
	  _isBoundToGenericParameter=true;
	    SetFieldType(GenericHelper.BindOpenConstructedType(typeDefField.get_FieldType(), declaring));
    } else {
	    SetFieldType(typeDefField.get_FieldType());
    }
    // Name and attributes are copied unchanged, so the field keeps its access level and flags in
    // every instance.
    SetFieldName(typeDefField.get_Name());
    SetFieldAttributes(typeDefField.get_Attributes());
	}

	// Static fields are looked up on the generic instance's own class; instance fields reuse the definition's member.
	private static JavaMemberInfo CreateJavaInfoForGeneric(GenericInstanceType gen, MonoField typeDefField) {
		try {
		Object res=null;
		Field jf=null;
			// For a static field the instance's Java class must declare a field with the
			// definition's name; getDeclaredField throws otherwise, and that exception leaves
			// unwrapped through rethrow.
			if (typeDefField.get_IsStatic()) {
		java.lang.Class clazz=gen.getUnderlineClass();
			jf=clazz.getDeclaredField(typeDefField.get_Name());
				res=new JavaMemberInfo(jf, clazz);
			} else
	  res=typeDefField._javaMemberInfo;
		return (JavaMemberInfo)res;
		} catch(Throwable t){
			throw rethrow(t);
		}
	}

	/**
	 * When Java serialization handles this object it writes whatever this returns in its place,
	 * here the result of FormatterServices.writeObject.
	 */
	protected Object writeReplace() {
        return FormatterServices.writeObject(this);
    }
	/**
	 * Writes the default fields, then signals the end of serialization to FormatterServices; the
	 * class is loaded by name once and cached in selfClass.
	 */
	private void writeObject(ObjectOutputStream oos) {
		try {
		oos.defaultWriteObject();
		FormatterServices.EndSerializationEvent
          (this,oos,(selfClass==null ? (selfClass=Class.forName("system.Reflection.GenericInstanceField")) : selfClass));
		} catch(Throwable t){throw rethrow(t);}
	}

    /**
     * Passes the Java member and its reflected class to MonoField; the public generic constructor
     * calls this first and then fills in the rest.
     */
    private GenericInstanceField(JavaMemberInfo javaInfo)
    {
		super(javaInfo.GetJavaMember(), javaInfo.GetReflectedClass());
      this.m_typeDefField = null;
    }

	/**
	 * Builds from an ITypeable alone, leaving m_typeDefField null and setting no field type or
	 * name here.
	 */
	public GenericInstanceField(ITypeable typeable) {
		super(typeable);
	}


  // Static fields of a generic instance are accessed through the declaring type.
  public Object GetValue(Object obj) {
	// Both conditions are needed: an instance field, or a static field of a non-generic declaring
	// type, passes obj through unchanged.
	if (get_IsStatic() && get_DeclaringType().get_IsGenericType())
      obj = (Object)get_DeclaringType();
    return super.GetValue(obj);
  }

  public void SetValue(Object obj, Object val, int invokeAttr, Binder binder, CultureInfo culture) {
    // Same redirection as GetValue; the remaining arguments go to MonoField unchanged.
    if (get_IsStatic() && get_DeclaringType().get_IsGenericType())
      obj = (Object)get_DeclaringType();
    super.SetValue(obj, val, invokeAttr, binder, culture);
  }

  // Rethrows any throwable without wrapping it or declaring it.
  static private final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public final static system.Reflection.GenericInstanceField.__Attrib _INSTANCE=new system.Reflection.GenericInstanceField.__Attrib();
        public static final long versionSignature=1355918497;
        public void createTypeData() {
            // Registers the runtime name and assembly, with MonoField as base type.
            addTypeData("System.Reflection.GenericInstanceField", "mscorlib", 1048576, null, null, null);
            addBaseType("System.Reflection.MonoField");
        }
        /**
         * Describes both constructors; slot 0 of each parameter array is null because constructors
         * return nothing, and the parameters follow at positions 1 and 2.
         */
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0,
                    null, null,
                    new ParameterInfo[]{
                            null
                            ,
                            createParameterInfo("declaring","System.GenericInstanceType",1,0,(GenericParameterType[])null)
                            ,
                            createParameterInfo("typeDefField","System.Reflection.MonoField",2,0,(GenericParameterType[])null)

                    }//end ParameterInfo
            ,null
            );
            addConstructorData(".ctor", 6273, 0,
                    null, null,
                    new ParameterInfo[]{
                            null
                            ,
                            createParameterInfo("javaInfo","System.Reflection.JavaMemberInfo",1,0,(GenericParameterType[])null)

                    }//end ParameterInfo
            ,null
            );
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{"CreateJavaInfoForGeneric"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"GetValue", "SetValue"};
        }

        /**
         * Matches exact lowercase names and returns one MethodData per known method, with the
         * return type in slot 0 (null for SetValue, which returns nothing); any other name yields
         * null.
         */
        protected MethodData[] createMethodData(String s) {
            if (s.equals("createjavainfoforgeneric"))
            {
                MethodData[] methodsData = new MethodData[1];
                methodsData[0] = TypeInfo.CreateMethodData("CreateJavaInfoForGeneric", "CreateJavaInfoForGeneric"
                        , 145
                        , 0
                        , null, null, ""
                        , new ParameterInfo[]{
                                createParameterInfo(null, "System.Reflection.JavaMemberInfo", 0, 0, (GenericParameterType[]) null)
                                ,
                                createParameterInfo("genericType", "System.GenericInstanceType", 1, 0, (GenericParameterType[]) null)
                                ,
                                createParameterInfo("typeDefField", "System.Reflection.MonoField", 2, 0, (GenericParameterType[]) null)
                        } //end ret
                        , null
                        , 0
                        , 0
                        , 2);
                return methodsData;
            } //end CreateJavaInfoForGeneric
            if (s.equals("getvalue"))
            {
                MethodData[] methodsData = new MethodData[1];
                methodsData[0] = TypeInfo.CreateMethodData("GetValue", "GetValue"
                        , 198
                        , 0
                        , null, null, ""
                        , new ParameterInfo[]{
                                createParameterInfo(null, "System.Object", 0, 0, (GenericParameterType[]) null)
                                ,
                                createParameterInfo("obj", "System.Object", 1, 0, (GenericParameterType[]) null)
                        } //end ret
                        , null
                        , 0
                        , 0
                        , 0);
                return methodsData;
            } //end getvalue
            if (s.equals("setvalue"))
            {
                MethodData[] methodsData = new MethodData[1];
                methodsData[0] = TypeInfo.CreateMethodData("SetValue", "SetValue"
                        , 198
                        , 0
                        , null, null, ""
                        , new ParameterInfo[]{
                                null
                                ,
                                createParameterInfo("obj", "System.Object", 1, 0, (GenericParameterType[]) null)
                                ,
                                createParameterInfo("val", "System.Object", 2, 0, (GenericParameterType[]) null)
                                , createParameterInfo("invokeAttr", "System.Reflection.BindingFlags", 3, 0, (GenericParameterType[]) null)
                                , createParameterInfo("binder", "System.Reflection.Binder", 4, 0, (GenericParameterType[]) null)
                                , createParameterInfo("culture", "System.Globalization.CultureInfo", 5, 0, (GenericParameterType[]) null)
                        } //end ret
                        , null
                        , 0
                        , 0
                        , 1);
                return methodsData;
            } //end setvalue
            return null;
        }

     /**
      * Registers only m_typeDefField, typed as FieldInfo.
      */
     public void createFieldData() {
       addFieldData("m_typeDefField", "m_typeDefField", "System.Reflection.FieldInfo", 1, null);
     }

    }//end of __Attrib
}
