/*
 * Produces the text the debugger shows for a value through the Visualize overloads. The Object
 * overload returns "null" for a null reference and otherwise the string form. The ValueType
 * overload returns the string form directly. The nested __Attrib class publishes both overloads
 * under the single name Visualize, along with the type and its parameterless constructor.
 */
package clr.debugger;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

/**
 * Produces the text the debugger shows for an object.
 */
public class SpecialVisualizations extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Returns the shared metadata instance only when the runtime class is exactly this class;
		// for subclasses it returns null.
		return ((thisClass==null ? (thisClass = java.lang.Class.forName("clr.debugger.SpecialVisualizations")) : thisClass)!=getClass()?false:true)?__Attrib._INSTANCE:null;
	}

	
	/**
	 * Null is handled before calling toString, so a missing reference shows as null instead of
	 * throwing.
	 */
	public static java.lang.String Visualize(java.lang.Object obj)
	{
		if(obj == null)
			return "null";
		else return ObjectStaticWrapper.toString(obj);
	}

	/**
	 * Chosen when the argument's static type is ValueType. It adds no null check before toString.
	 */
	public static java.lang.String Visualize(system.ValueType obj)
	{
		return ObjectStaticWrapper.toString(obj);
	}
	 private static java.lang.Class thisClass;
	/**
	 * Serialization hook: writes the default fields first, then signals FormatterServices with
	 * this class's Class object.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,s,(thisClass==null?(thisClass = java.lang.Class.forName("clr.debugger.SpecialVisualizations")):thisClass));

		}
		catch(java.lang.Throwable t)
		{
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
	{
		// The unchecked cast lets checked exceptions pass undeclared. Callers write throw
		// rethrow(t) so the compiler sees the path end.
		throw (T) thrown;
	}
	
	
    static public class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        
		public static final long versionSignature = 1355918497L;
        
		/**
		 * Created once during class initialisation and returned by _GetType.
		 */
		public static final SpecialVisualizations.__Attrib _INSTANCE = new SpecialVisualizations.__Attrib();

        public __Attrib() {
			super();
        }

        public void createTypeData()  {
                addTypeData((String)((String)("clr.debugger.SpecialVisualizations")), (String)((String)("mscorlib")), (int)(1048577), null, null, null);
                /* base type */
                addBaseType((String)"System.Object");
        }

        public void createConstructorData() {
                this.addConstructorData(".ctor" ,6278 ,  0, null,  null,  new ParameterInfo[] {
				null
				}, null
				);
        }
		
        protected String[] GetNonPrivateMethodsNames() {
                return  new String[] {
                        "Visualize"
				};
        }


        /**
         * Both Visualize overloads are returned for the one lowercase name, with indexes 0 and 1.
         * Slot 0 of each parameter array describes the String return value, and any other name
         * gives null.
         */
        protected clr.compiler.MethodData[] createMethodData(String sign) {

                if ((sign . equals ("visualize"))){
                        GenericParameterType[] types = null;
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"Visualize" ,(String)"Visualize" ,150,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.String", 0, 0, types),
                                        createParameterInfo("obj", "System.Object", 1, 0, types)
                                        }, types
                                        ,0,0, 0),
                                TypeInfo.CreateMethodData((String)"Visualize" ,(String)"Visualize" ,150,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.String", 0, 0, types),
                                        createParameterInfo("obj", "System.ValueType", 1, 0, types)
                                        }, types
                                        ,0,0, 1)
                        };
                }
                return null;
        }
    }

	 /**
      * Default constructor
      */
    public SpecialVisualizations()
    {
		super();
    }


    public SpecialVisualizations(ITypeable param)
    {
		super(param);
    }
}
