/*
 * Turns collections and dictionaries into plain arrays for the debugger. GetValue copies a
 * collection's enumerated items into an Object[]. GetDictionaryValue walks a dictionary's
 * enumerator and builds one SuperDictionaryEntry per entry. Non-generic DictionaryEntry items are
 * unpacked directly, while generic KeyValuePair items go through reflection to
 * GetGenericDictValue_2, which boxes nullable keys and values. The static fields thisDebuggerType
 * and stringType cache type lookups across calls. The nested __Attrib classes describe the outer
 * type and SuperDictionaryEntry to the runtime's reflection layer, including the generic method's
 * TKey and TValue parameters.
 */
package clr.debugger;

import clr.System.Collections.ICollectionStaticWrapper;
import clr.System.Collections.IEnumerableStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.DictionaryEntry;
import system.Collections.Generic.KeyValuePair_2;
import system.Collections.IDictionary;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Holds only static helpers and a nested entry type; the class stores no per-instance state.
 */
public class CollectionPrintHelpers extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Returns the shared metadata instance only when the runtime class is exactly this class,
		// and null for subclasses.
		return ((thisClass==null ? (thisClass = java.lang.Class.forName("clr.debugger.CollectionPrintHelpers")) : thisClass)!=getClass()?false:true)?__Attrib._INSTANCE:null;
	}

	
	/**
	 * Runtime types looked up by name on first use and reused afterwards. They serve the
	 * reflective call in GetDictionaryValue and the string check in ObjectToString.
	 */
	private static system.Type thisDebuggerType;
	private static system.Type stringType;

	public CollectionPrintHelpers()
	{
	}
	
	
	// Intentionally empty.
	public static void LoadMe()
	{
	}
	
	
	// Returns the entries of a dictionary as key/value pairs, or null if ht1 is not a dictionary
	public static  SuperDictionaryEntry[] GetDictionaryValue(java.lang.Object ht1)
	{
		IEnumerator en ;
		IDictionary ht ;
		
		// A null argument and a non-dictionary argument both give null rather than an empty array.
		if (ht1 == null)
			return null;
		if (ht1 instanceof IDictionary)
			ht=(IDictionary)ht1;
		else
			return null;
		
		en = ht.GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$();
		// Reset places the enumerator before the first entry, so MoveNext starts from the
		// beginning.
		en.Reset();
		// The array is sized from Count before enumerating. The enumerator must yield no more
		// entries than Count, or the write to retval[index] throws ArrayIndexOutOfBoundsException.
		SuperDictionaryEntry[] retval = new SuperDictionaryEntry[ICollectionStaticWrapper.get_Count(ht)];
		int index = 0;
		while (en.MoveNext())
		{
			// A non-generic dictionary yields DictionaryEntry items, whose key and value can be
			// copied directly.
			if (en.get_Current() instanceof DictionaryEntry)
			{
				retval[index] = new SuperDictionaryEntry(((DictionaryEntry)en.get_Current()).get_Key(),((DictionaryEntry)en.get_Current()).get_Value());
			}
			else
			{
				// Generic pairs are recognised by a type name starting with KeyValuePair. An entry
				// that matches neither case leaves its slot null, but index still advances, so
				// later entries keep their positions.
				if (StringStaticWrapper.StartsWith(ObjectStaticWrapper.GetType(en.get_Current()).get_Name(),"KeyValuePair"))
				{
					// GetGenericDictValue is generic, so it is invoked through reflection with the pair's type arguments
					MethodInfo mi;
					java.lang.Object[] args = new java.lang.Object[1];
					args[0] = en.get_Current();
					Type[] genParams;
					
					// Looks up the method under the name the metadata publishes,
					// GetGenericDictValue. The metadata maps that name to the Java method
					// GetGenericDictValue_2.
					mi = (thisDebuggerType!=null?thisDebuggerType:(thisDebuggerType=system.Type.GetType("clr.debugger.CollectionPrintHelpers", true))).GetMethod("GetGenericDictValue");
					genParams = new Type[2];
					// Takes the pair's two generic arguments, key type first and value type
					// second, to match the TKey and TValue order declared in the method metadata.
					genParams[0] = ObjectStaticWrapper.GetType(en.get_Current()).GetGenericArguments()[0];
					genParams[1] = ObjectStaticWrapper.GetType(en.get_Current()).GetGenericArguments()[1];
					mi = mi.MakeGenericMethod( genParams );
					
					// The target is null because the method is static. Its only argument is the
					// current pair.
					retval[index] = (SuperDictionaryEntry)mi.Invoke(null,args);
				}
				
			}
			index++;
		}
		return retval;
	}
	
	// Returns the items of a collection, or null if obj is not a collection
	public static  java.lang.Object[] GetValue(java.lang.Object obj)
	{
		java.lang.Object retval[];

		IEnumerator en ;
	
		// ICollectionIsInstOf returns null when obj is not a collection, and that null is passed
		// back to the caller.
		java.lang.Object ht = ICollectionStaticWrapper.ICollectionIsInstOf(obj);	
		if (ht == null)
			return null;
		en = IEnumerableStaticWrapper.GetEnumerator(ht);
		en.Reset();
		// Sized from Count. As in GetDictionaryValue, the enumeration must not yield more items
		// than Count.
		retval = new java.lang.Object[ICollectionStaticWrapper.get_Count(ht)];
		int index = 0;
		while (en.MoveNext())
		{
			retval[index] = (java.lang.Object)en.get_Current();
			index++;
		}
		return retval;
	}

	/**
	 * Formats one value for display. Null gives "null", and primitives are printed as is, so 5
	 * gives 5. Strings are wrapped in double quotes, so ab gives "ab". Anything else is wrapped in
	 * braces.
	 */
	private static java.lang.String ObjectToString(java.lang.Object o)
	{
		if (o==null)
			return "null";
		if (ObjectStaticWrapper.GetType(o).get_IsPrimitive())
			return ObjectStaticWrapper.toString(o);
		else if (ObjectStaticWrapper.GetType(o) == (stringType!=null?stringType:(stringType=system.Type.GetType("System.String",true))))
			return StringStaticWrapper.Concat(Boxer.Box('"'),ObjectStaticWrapper.toString(o),Boxer.Box('"'));
		else
			return StringStaticWrapper.Concat(Boxer.Box('{'),ObjectStaticWrapper.toString(o),Boxer.Box('}'));
	}
	/**
	 * Instance overload for value types, which returns the plain string form with no quotes or
	 * braces.
	 */
	private java.lang.String ObjectToString(system.ValueType o)
	{
		return ObjectStaticWrapper.toString(o);
	}

	/**
	 * Builds an entry from a generic pair. TKey and TValue are resolved from info at generic
	 * positions 0 and 1. When a resolved type is nullable, the key or value is cast to Nullable_1
	 * and replaced by its Box result for that type before the entry is created.
	 */
	public static SuperDictionaryEntry GetGenericDictValue_2(KeyValuePair_2 Val,MethodInfo info)
	{
		Nullable_1 NullVal1,NullVal2 ;
		system.Type t1 = null , t2= null;
		
		java.lang.Object key = Val.get_Key();
		t1 = clr.compiler.GenericHelper.GetType("TKey",info,0);
		if ( clr.compiler.GenericHelper.IsNullable(t1) )
		{
			NullVal1 = (system.Nullable_1)key;
			// Box receives t1, which is fetched again only if it is still null.
			key = NullVal1.Box(NullVal1 , t1!=null?t1:(t1=clr.compiler.GenericHelper.GetType("TKey",info,0)));
		}
		
		java.lang.Object value = Val.get_Value();
		t2 = clr.compiler.GenericHelper.GetType("TValue",info,1);
		if ( clr.compiler.GenericHelper.IsNullable(t2))
		{
			NullVal2 = (system.Nullable_1)value;
			// Handles the value the same way the key is handled above, using TValue at position 1.
			value = NullVal2.Box(NullVal2 , t2!=null?t2:(t2=clr.compiler.GenericHelper.GetType("TValue",info,1)));
		}
		
		return new SuperDictionaryEntry(key,value);
	}

	 private static java.lang.Class thisClass;
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,s,(thisClass==null?(thisClass = java.lang.Class.forName("clr.debugger.CollectionPrintHelpers")):thisClass));

		}
		catch(java.lang.Throwable t)
		{
			throw rethrow(t);
		}
	}

	public CollectionPrintHelpers(ITypeable param)
	{
		super(param);
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * One key/value pair in a form the debugger reads through the public Key and Value fields.
	 * Entries built from DictionaryEntry and from KeyValuePair share this shape.
	 */
	public static class SuperDictionaryEntry extends system.Object implements java.lang.Cloneable, ITypeableImplementable
	{
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;

		public system.Type _GetType() throws java.lang.ClassNotFoundException
		{
			return ((thisClass==null ? (thisClass = java.lang.Class.forName("clr.debugger.CollectionPrintHelpers$SuperDictionaryEntry")) : thisClass)!=getClass()?false:true)?__Attrib._INSTANCE:null;
		}

		
		// These types are for dictionaries:
		public java.lang.Object Key = null;
		public java.lang.Object Value = null;
		/**
		 * Stores the key and value exactly as given; either one may be null.
		 */
		public SuperDictionaryEntry(java.lang.Object Key, java.lang.Object Value)
		{
			super();
			this.Key = Key;
			this.Value = Value;
		}
		
		
		
		 /**
		  * Cached Class object for the nested type, kept separate from the outer class's cache
		  * because this nested type has its own thisClass field.
		  */
		 private static java.lang.Class thisClass;
		/**
		 * Serialization hook: writes the default fields, then signals FormatterServices with the
		 * nested type's Class object.
		 */
		private void writeObject(ObjectOutputStream s)
		{
			try
			{
				s.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this,s,(thisClass==null?(thisClass = java.lang.Class.forName("clr.debugger.CollectionPrintHelpers$SuperDictionaryEntry")):thisClass));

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
			throw (T) thrown;
		}
		
		
	    /**
	     * Reflection metadata for SuperDictionaryEntry. Its single instance is what the nested
	     * _GetType returns.
	     */
	    static public class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
	         
			public static final long versionSignature = 1355918497L;
	         
			public static final CollectionPrintHelpers.SuperDictionaryEntry.__Attrib _INSTANCE = new CollectionPrintHelpers.SuperDictionaryEntry.__Attrib();

	        public __Attrib() {
				super();
	        }

	        public void createTypeData()  {
	                // The runtime name joins the outer and nested type names with '+', and the
	                // enclosing type is named explicitly.
	                addTypeData((String)((String)("clr.debugger.CollectionPrintHelpers+SuperDictionaryEntry")), (String)((String)("mscorlib")), (int)(1048578), null, (String)((String)("clr.debugger.CollectionPrintHelpers")), null);
	                /* base type */
	                addBaseType((String)"System.Object");
	        }

	        public void createConstructorData() {
	                GenericParameterType[] types = null;

	                // Describes the two-argument constructor. Slot 0 (the return position) is
	                // null, and Key and Value take slots 1 and 2.
	                this.addConstructorData(".ctor" ,6278 ,  0, null,  null,  new ParameterInfo[] {
	                        null,
	                        createParameterInfo("Key", "System.Object", 1, 0, types),
	                        createParameterInfo("Value", "System.Object", 2, 0, types)
	                        }, null
	                        );
	        }
	        		
	        public void createFieldData() {
	                // Publishes Key and Value as fields of type System.Object.
	                this.addFieldData((String)"Key", "Key", (String)"System.Object", 6, null);
	                this.addFieldData((String)"Value", "Value", (String)"System.Object", 6, null);
	        }
	    }


	    public SuperDictionaryEntry(ITypeable param)
	    {
			super(param);
	    }
	}		
	static public class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
         
		public static final long versionSignature = 1355918497L;
         
		public static final CollectionPrintHelpers.__Attrib _INSTANCE = new CollectionPrintHelpers.__Attrib();

        public __Attrib() {
			super();
        }

        public void createTypeData()  {
                // Registers the outer type and lists SuperDictionaryEntry as its nested type.
                addTypeData((String)((String)("clr.debugger.CollectionPrintHelpers")), (String)((String)("mscorlib")), (int)(1048577), null, null, new String[] {
                        (String)"clr.debugger.CollectionPrintHelpers+SuperDictionaryEntry"
                        });
                /* base type */
                addBaseType((String)"System.Object");
        }

        public void createConstructorData() {
                this.addConstructorData(".ctor" ,6278 ,  0, null,  null,  new ParameterInfo[] {
                        null
                        }, null
                        );
        }

        /**
         * Names the private ObjectToString, whose two overloads are described together in
         * createMethodData.
         */
        protected String[] GetPrivateMethodsNames() {
                return  new String[] {
                        "ObjectToString"
				};
        }

        protected String[] GetNonPrivateMethodsNames() {
                return  new String[] {
                        "LoadMe",
                        "GetDictionaryValue",
                        "GetValue",
                        "GetGenericDictValue"
				};
        }

        protected clr.compiler.MethodData[] createMethodData(String sign) {

                if ((sign . equals ("loadme"))){
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"LoadMe" ,(String)"LoadMe" ,147,  0, null,  null, "", new ParameterInfo[] {
                                        null
                                        }, null
                                        ,0,0, 0)
                        };
                }

                if ((sign . equals ("getgenericdictvalue"))){
                        // Declares the generic parameters TKey and TValue at positions 0 and 1.
                        // GetGenericDictValue_2 later resolves them by those same names and
                        // positions.
                        GenericParameterType[] types = new GenericParameterType[] {
                                        (GenericParameterType) GenericHelper.CreateGenericParameter ((String)"TKey", 0, null, "methodAttr_577_gp", this),
                                        (GenericParameterType) GenericHelper.CreateGenericParameter ((String)"TValue", 1, null, "methodAttr_577_gp", this)
                                        };
                        // Publishes the method as GetGenericDictValue but binds it to the Java
                        // method GetGenericDictValue_2. Only Val is listed as a parameter.
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetGenericDictValue" ,(String)"GetGenericDictValue_2" ,150,  0, null,  null, "methodAttr_577_gp", new ParameterInfo[] {
                                        createParameterInfo(null, "clr.debugger.CollectionPrintHelpers+SuperDictionaryEntry", 0, 0, types),
                                        createParameterInfo("Val", "System.Collections.Generic.KeyValuePair`2[TKey,TValue]", 1, 0, types)
                                        }, types
                                        ,2,0, 5)
                        };
                }

                if ((sign . equals ("getdictionaryvalue"))){
                        GenericParameterType[] types = null;
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetDictionaryValue" ,(String)"GetDictionaryValue" ,150,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "clr.debugger.CollectionPrintHelpers+SuperDictionaryEntry[]", 0, 0, types),
                                        createParameterInfo("ht1", "System.Object", 1, 0, types)
                                        }, types
                                        ,0,0, 1)
                        };
                }

                if ((sign . equals ("getvalue"))){
                        GenericParameterType[] types = null;
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetValue" ,(String)"GetValue" ,150,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.Object[]", 0, 0, types),
                                        createParameterInfo("obj", "System.Object", 1, 0, types)
                                        }, types
                                        ,0,0, 2)
                        };
                }

                // One lookup name returns both overloads: the static one taking System.Object and
                // the instance one taking System.ValueType.
                if ((sign . equals ("objecttostring"))){
                        GenericParameterType[] types = null;
                        return new MethodData[] {
                                TypeInfo.CreateMethodData((String)"ObjectToString" ,(String)"ObjectToString" ,145,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.String", 0, 0, types),
                                        createParameterInfo("o", "System.Object", 1, 0, types)
                                        }, types
                                        ,0,0, 3),
                                TypeInfo.CreateMethodData((String)"ObjectToString" ,(String)"ObjectToString" ,129,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.String", 0, 0, types),
                                        createParameterInfo("o", "System.ValueType", 1, 0, types)
                                        }, types
                                        ,0,0, 4)
                        };
                }
                // Unrecognised names, including ones in any other case, give null.
                return null;
        }

    }
}
