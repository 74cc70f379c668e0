/*
 * Runtime model of the generic EqualityComparer<T>, where T is carried as a Type value rather than
 * a Java type parameter. The __Attrib classes describe the type, its members and its nested
 * DefaultComparer as metadata. Per-closed-type state (the cached default comparer and a flag) is
 * held in EqualityComparer_1$GenericInstanceType objects and filled by ClInit; get_Default and
 * get_UsingDefaultComparer read it back. Each comparer stores its own closed type and resolves T
 * from it on every call. Non-generic Equals/GetHashCode unbox their arguments to T and forward to
 * the abstract generic methods, which DefaultComparer implements with plain object equality and
 * hashing.
 */
package system.Collections.Generic;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Activator;
import system.Collections.IEqualityComparer;
import system.GenericInstanceType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public abstract class EqualityComparer_1 extends system.Object
implements Cloneable, ITypeableImplementable, Serializable, IEqualityComparer, IEqualityComparer_1
{
	/**
	 * Closed generic type given to the constructor; every resolution of T in the instance methods
	 * starts from this value.
	 */
	protected Type system_Collections_Generic_EqualityComparer_1$geninst$0;

    /**
     * Returns the stored closed type as is; for a DefaultComparer this is the DefaultComparer[T]
     * type that access$000 passed in.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        return system_Collections_Generic_EqualityComparer_1$geninst$0;
    }


	/**
	 * Metadata singleton for the generic definition, filled by the create* callbacks of
	 * GenericTypeDefinition.
	 */
	public static class __Attrib extends GenericTypeDefinition implements Cloneable
	{
        public static final EqualityComparer_1.__Attrib _INSTANCE = new EqualityComparer_1.__Attrib();
        public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{

			// The last argument lists DefaultComparer as a nested type; DefaultComparer's own
			// metadata names this definition back.
			addTypeData("System.Collections.Generic.EqualityComparer`1", "mscorlib", 8321/*TypeAttributes*/,
							null,
							null,
							new String[]{	"System.Collections.Generic.EqualityComparer`1+DefaultComparer"
											});

			addBaseType(	"System.Object"
							);

			addInterfaces(	new String[]
							{
							    "System.Collections.IEqualityComparer",
							    "System.Collections.Generic.IEqualityComparer`1[T]"
							});
		}

		/**
		 * The two counts are passed as given and are not derived from the method-name arrays
		 * below.
		 */
		public void createReflectionCache()
		{
			InitReflectionCache(4, 0);
		}

		/**
		 * These names match the private Java methods, which implement IEqualityComparer
		 * explicitly.
		 */
		protected String[] GetPrivateMethodsNames()
		{
			return new String[]
									{
									"System_Collections_IEqualityComparer_GetHashCode",
									"System_Collections_IEqualityComparer_Equals"
									};
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
									{
									"GetHashCode",
									"Equals",
									"get_UsingDefaultComparer",
									"get_Default"
									};
		}


		/**
		 * The single generic parameter T is at position 0.
		 */
		public void createGenericParamsData()
		{
			addGenericParamData(
									"T",
                                    0,
                                    null,
									null
								);
		}

		public void createPropertyData()
		{

			// Both properties give only a getter name, which matches the static get_ methods of
			// the outer class.
			addPropertyData(
									"UsingDefaultComparer",
									"System.Boolean",
									0,
									"get_UsingDefaultComparer",
									null,
									null,
									null
									);

			addPropertyData(
									"Default",
									"System.Collections.Generic.EqualityComparer`1[T]",
									0,
									"get_Default",
									null,
									null,
									null
									);
		}

		 public void createFieldData()
		{

            // The field names match the public fields of EqualityComparer_1$GenericInstanceType,
            // so this state lives per closed type, not on comparer objects.
            addFieldData(	 "_default",
                                "_default",
                                "System.Collections.Generic.EqualityComparer`1[T]",
                                49,
                                null
                                );

			addFieldData(	 "_usingDefaultComparer",
								"_usingDefaultComparer",
								"System.Boolean",
								49,
								null
								);
		}


		public void createConstructorData()
		{
			addConstructorData(
									".ctor",
									6276,
									0,
									null,
									null,
									new ParameterInfo[]{
												null
												},
									null
									);
		}

		/**
		 * Lookup is case-sensitive on lower-case names, so callers must lower-case first: "equals"
		 * returns the Equals entry, while "Equals" falls through to null. Each match returns a
		 * one-element array whose second string is the Java method that implements it. The last
		 * integer differs for each of the six entries, 0 to 5.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if(methodName.equals("gethashcode"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("GetHashCode",
										"GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$",
										1478,
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Int32", 0, 0, null),
														createParameterInfo("obj", "T", 1, 0, null)

														},
										null,
										0,
										0,
                                        0
										)};
			}

			if(methodName.equals("equals"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("Equals",
										"Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$",
										1478,
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Boolean", 0, 0, null),
														createParameterInfo("x", "T", 1, 0, null),
														createParameterInfo("y", "T", 2, 0, null)
														},
										null,
										0,
										0,
                                        1
										)};
			}

			if(methodName.equals("get_default"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData( "get_Default",
										"get_Default",
										2198,
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Collections.Generic.EqualityComparer`1[T]", 0, 0, null)
														},
										null,
										0,
										0,
                                        3
										)};
			}

			if(methodName.equals("get_usingdefaultcomparer"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("get_UsingDefaultComparer",
										"get_UsingDefaultComparer",
										2195,
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Boolean", 0, 0, null)
														},
										null,
										0,
										0,
                                        2
										)};
			}




			// The two explicit IEqualityComparer entries take System.Object parameters, unlike the
			// T-typed entries above.
			if(methodName.equals("system_collections_iequalitycomparer_gethashcode"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("System.Collections.IEqualityComparer.GetHashCode",
										"System_Collections_IEqualityComparer_GetHashCode",
										0x1e1,/*Modifiers*/
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Int32", 0, 0, null),
														createParameterInfo("obj", "System.Object", 1, 0, null)
														},
										null,
										0,
										0,
                                        4
										)};
			}
			if(methodName.equals("system_collections_iequalitycomparer_equals"))
			{
				return new MethodData[]{TypeInfo.CreateMethodData("System.Collections.IEqualityComparer.Equals",
										"System_Collections_IEqualityComparer_Equals",
										0x1e1,/*Modifiers*/
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Boolean", 0, 0, null),
														createParameterInfo("x", "System.Object", 1, 0, null),
														createParameterInfo("y", "System.Object", 2, 0, null)
														},
										null,
										0,
										0,
                                        5
										)};
			}
			// Any other name, including a non-lower-cased one, yields null.
			return null;
		}

        public GenericInstanceType GenerateNewInstanceType()
		{
		    // Returns a fresh, empty holder; ClInit must run on it before get_Default or
		    // get_UsingDefaultComparer can return a filled value.
		    return new EqualityComparer_1$GenericInstanceType();
		}
	}


    // Uses GenericEqualityComparer<T> when T implements IEquatable<T>, otherwise DefaultComparer<T>.
    public static void  ClInit(final EqualityComparer_1$GenericInstanceType _this)
    {
        // clsT is assigned inside the if condition below, so the first branch can reuse the
        // resolved T without a second lookup.
        Type clsT = null;

        if(GenericHelper.GetType("System.IEquatable`1[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 0).IsAssignableFrom(clsT = GenericHelper.GetType("T", EqualityComparer_1.__Attrib._INSTANCE, _this, 1)))
        {
            // The open GenericEqualityComparer`1 definition is looked up once and cached in a
            // static shared by all closed types; only MakeGenericType varies with T.
            if(genericEqualityComparerType == null){
                genericEqualityComparerType = Type.GetType("System.Collections.Generic.GenericEqualityComparer`1", true);
            }

            // The new instance is cast to the closed EqualityComparer_1[T] type before being
            // cached in _default.
            EqualityComparer_1$GenericInstanceType.set$_default((EqualityComparer_1)GenericHelper.CastClass(
                Activator.CreateInstance(genericEqualityComparerType.MakeGenericType(
                        new Type[]{clsT})),
                                        GenericHelper.GetType("System.Collections.Generic.EqualityComparer`1[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 2)),
                                        _this);

        }
        else
        {
            // The DefaultComparer gets the closed DefaultComparer[T] type, so its later T lookups
            // go through DefaultComparer's metadata.
            EqualityComparer_1$GenericInstanceType.set$_default(
                access$000(GenericHelper.GetType("System.Collections.Generic.EqualityComparer`1+DefaultComparer[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 3)),
                _this);
        }

        // The flag is true only when _default is an instance of DefaultComparer[T]: for a T that
        // implements IEquatable<T>, IsInst gives null and the flag is false.
        EqualityComparer_1$GenericInstanceType.set$_usingDefaultComparer(Compare.cmpNE((EqualityComparer_1.DefaultComparer)GenericHelper.IsInst(_this._default,
                                             GenericHelper.GetType("System.Collections.Generic.EqualityComparer`1+DefaultComparer[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 3)),
                                             null), _this);
        return;
    }

    /**
     * Creates a DefaultComparer whose stored type, and so its _GetType result, is the given closed
     * type.
     */
    public static DefaultComparer access$000(Type type)
    {
        return new DefaultComparer(type);
    }


    public static final long serialVersionUID = 13303790L;
    /**
     * Same value as __Attrib.versionSignature; DefaultComparer copies both constants from here.
     */
    public static final long versionSignature = 1355918497L;

    /**
     * Non-generic entry point: it goes through the private explicit method, which unboxes both
     * arguments to T first.
     */
    public boolean Equals(Object x, Object y){return System_Collections_IEqualityComparer_Equals(x, y);}
    public int GetHashCode(Object obj){return System_Collections_IEqualityComparer_GetHashCode(obj);}

    /**
     * The IEqualityComparer_1 method forwards to this class's abstract slot, so subclasses
     * override only the EqualityComparer_1-named methods.
     */
    public boolean Equals$Z$IEqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y)
    {
        return Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(x, y);
    }

    public int GetHashCode$I$IEqualityComparer_1$LSystem_Object$$$T$$(Object obj)
    {
        return GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(obj);
    }


	public abstract boolean Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y);
	public abstract int GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(Object obj);

	/**
	 * Reads the flag from the EqualityComparer_1[T] instance type resolved from _this; it never
	 * builds or checks a comparer itself.
	 */
	public static boolean get_UsingDefaultComparer(Type _this)
	{
	    return ((EqualityComparer_1$GenericInstanceType)GenericHelper.GetType("System.Collections.Generic.EqualityComparer`1[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 2))._usingDefaultComparer;
	}

	/**
	 * Returns whatever ClInit cached in _default for the resolved closed type; no comparer is
	 * created here.
	 */
	public static EqualityComparer_1 get_Default(Type _this)
	{
	    return ((EqualityComparer_1$GenericInstanceType)GenericHelper.GetType("System.Collections.Generic.EqualityComparer`1[T]", EqualityComparer_1.__Attrib._INSTANCE, _this, 2))._default;
	}

	protected EqualityComparer_1(Type tArg)
	{
	    super();
	    system_Collections_Generic_EqualityComparer_1$geninst$0 = tArg;
	}

	/**
	 * The ITypeable goes to system.Object, and the closed type is stored as in the other
	 * constructor.
	 */
	public EqualityComparer_1(ITypeable t, Type tArg)
	{
	    super(t);
	    system_Collections_Generic_EqualityComparer_1$geninst$0 = tArg;
	}


	/**
	 * T is resolved from this comparer's own closed type, so the argument is unboxed to that T
	 * before the generic hash runs.
	 */
	private int System_Collections_IEqualityComparer_GetHashCode(Object obj) {
	    try {
		    return GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(	GenericHelper.UnboxAny(obj, GenericHelper.GetType("T", EqualityComparer_1.__Attrib._INSTANCE, this._GetType(), 1)));
	    } catch (Throwable thrown) {
	        // rethrow$ always throws, so this throw statement is never reached; it is there only
	        // so the method compiles without a return.
	        throw rethrow$(thrown);
	    }
	}


	private boolean System_Collections_IEqualityComparer_Equals(Object x, Object y) {
	    try {
	        // T is resolved once and used for both arguments.
	        Type tT = GenericHelper.GetType("T", EqualityComparer_1.__Attrib._INSTANCE, this._GetType(), 1);
		    return
			    Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(	GenericHelper.UnboxAny(x, tT),
						GenericHelper.UnboxAny(y, tT));
	    } catch (Throwable thrown) {
	        throw rethrow$(thrown);
	    }
	}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Lazily set by ClInit and never reset.
     */
    private static Type genericEqualityComparerType = null;

	/**
	 * Fallback comparer built by ClInit when T does not implement IEquatable<T>; it relies on
	 * ObjectStaticWrapper equality and hashing.
	 */
	private static class DefaultComparer extends EqualityComparer_1
	implements Cloneable, ITypeableImplementable, Serializable, IEqualityComparer
	{

	    /**
	     * Lazily filled by writeObject so that Class.forName runs only once.
	     */
	    private static Class<?> classCache = null;
	    public static final long serialVersionUID = EqualityComparer_1.serialVersionUID;
	    public static final long versionSignature = EqualityComparer_1.versionSignature;

		public DefaultComparer(Type clsT)
		{
			super(clsT);
		}

		public DefaultComparer(ITypeable t, Type tArg)
		{
		    super(t, tArg);
		}

        /**
         * The unqualified call resolves to DefaultComparer's own private method, which compares
         * the raw objects without unboxing to T.
         */
        public boolean Equals(Object x, Object y){return System_Collections_IEqualityComparer_Equals(x, y);}
        /**
         * Calls the generic hash directly, without the UnboxAny step the base class performs.
         */
        public int GetHashCode(Object obj){return GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(obj);}

        /**
         * The argument is boxed into a wrapper, and the hash is taken from the unwrapped value.
         */
        public int GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$(Object obj)
        {
            ObjectRefWrapper objByRef = Boxer.Box(obj);
            return _access$000(objByRef);
        }

        public static int _access$000(ObjectRefWrapper wrapper)
        {
            return ObjectStaticWrapper.hashCode(wrapper.getValue());
        }


        public boolean Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object obja, Object objb)
        {
            try {
                ObjectRefWrapper aByRef = Boxer.Box(obja);
                Object a = aByRef.getValue();

                // This comparer's stored type is DefaultComparer[T], so T is looked up through
                // DefaultComparer's metadata at index 0, not through the outer metadata at index
                // 1.
                Type clsT = GenericHelper.GetType("T", EqualityComparer_1.DefaultComparer.__Attrib._INSTANCE, this._GetType(), 0);

                // Nullable values are boxed so that an empty value compares as null.
                if(GenericHelper.IsNullable(clsT))
                {
                    a = Nullable_1.Box((Nullable_1)a, clsT);
                }

                // Unlike obja, objb is not passed through Boxer.Box before use.
                Object b = objb;
                if(GenericHelper.IsNullable(clsT))
                {
                    b = Nullable_1.Box((Nullable_1)b, clsT);
                }

                // A null a never gets equals called on it; the result then comes from
                // Compare.cmp(b, null).
                if(a == null)
                {
                    return Compare.cmp(b, null);
                }
                // a is compared after the Nullable boxing, like b.
                return _access$100(Boxer.Box(a), b);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
       }

        /**
         * Compares the unwrapped value of the first argument with the second using
         * ObjectStaticWrapper.equals.
         */
        public static boolean _access$100(ObjectRefWrapper wrapper, Object other)
        {
            return ObjectStaticWrapper.equals(wrapper.getValue(), other);
        }



		/**
		 * Same null handling as the generic Equals, but with no Nullable boxing and no T lookup.
		 */
		private boolean System_Collections_IEqualityComparer_Equals(Object a, Object b)
		{
		    if(a==null) return Compare.cmp(b, null);
		    return ObjectStaticWrapper.equals(a,b);
		}

	  /**
	   * Default field serialization runs first, then the end-of-serialization event for the
	   * DefaultComparer class is raised; Class.forName can throw ClassNotFoundException, which is
	   * declared.
	   */
	  private void writeObject(final ObjectOutputStream out) throws IOException, ClassNotFoundException
	  {
		  out.defaultWriteObject();
		  FormatterServices.EndSerializationEvent(this, out, (classCache!=null)?classCache:(classCache = Class.forName("system.Collections.Generic.EqualityComparer_1$DefaultComparer")));
	  }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Metadata singleton for DefaultComparer; its base type is the closed
         * EqualityComparer`1[T] and it adds only the non-generic IEqualityComparer interface.
         */
        public static class __Attrib extends GenericTypeDefinition implements Cloneable
		{
            public static final EqualityComparer_1.DefaultComparer.__Attrib _INSTANCE = new EqualityComparer_1.DefaultComparer.__Attrib();
            public static final long versionSignature = 1355918497L;

			public void createTypeData()
			{
				// The outer definition's name appears here, matching the outer metadata's
				// nested-type list.
				addTypeData("System.Collections.Generic.EqualityComparer`1+DefaultComparer", "mscorlib", 1056771/*TypeAttributes*/,
								null,
								"System.Collections.Generic.EqualityComparer`1"
								,
								null
								);

				addBaseType(	"System.Collections.Generic.EqualityComparer`1[T]"
								);

				addInterfaces(	new String[]{
								    "System.Collections.IEqualityComparer"
								    }
								);


			}

			public GenericInstanceType GenerateNewInstanceType()
			{
			    // Each closed DefaultComparer type gets its own state-free holder.
			    return new EqualityComparer_1$DefaultComparer$GenericInstanceType();
			}


			public void createReflectionCache()
			{
				InitReflectionCache(1, 0);
			}

			protected String[] GetPrivateMethodsNames()
			{
				// Only Equals is listed, since DefaultComparer declares a private Equals but no
				// private GetHashCode.
				return new String[]{
									"System_Collections_IEqualityComparer_Equals"
									};
			}

			protected String[] GetNonPrivateMethodsNames()
			{
				return new String[]{
									"GetHashCode",
									"Equals"
									};
			}


			public void createGenericParamsData()
			{
				addGenericParamData(
									"T",
                                    0,
                                    null,
									null
								);
			}



			public void createConstructorData()
			{

				addConstructorData(
										".ctor",
										6278, /*MethodAttributes*/
										0,
										null,
										null,
										new ParameterInfo[]{
												null
												},
										null
										);
			}

			/**
			 * Same case-sensitive, lower-case lookup as the outer metadata; there are three
			 * entries here, with final integers 0 to 2.
			 */
			protected MethodData[] createMethodData(String methodName)
			{

				if(methodName.equals("gethashcode"))
				{
					return new MethodData[]{TypeInfo.CreateMethodData("GetHashCode",
										"GetHashCode$I$EqualityComparer_1$LSystem_Object$$$T$$",
										198, /*MethodAttributes*/
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Int32", 0, 0, null),
														createParameterInfo("obj", "T", 1, 0, null)
														},
										null,
										0,
										0,
                                        0
										)};
				}
				if(methodName.equals("equals"))
				{
					return new MethodData[]{TypeInfo.CreateMethodData("Equals",
										"Equals$Z$EqualityComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$",
										198, /*MethodAttributes*/
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Boolean", 0, 0, null),
														createParameterInfo("x", "T", 1, 0, null),
														createParameterInfo("y", "T", 2, 0, null)
														},
										null,
										0,
										0,
                                        1
										)};
				}

				if(methodName.equals("system_collections_iequalitycomparer_equals"))
				{
					return new MethodData[]{TypeInfo.CreateMethodData("System.Collections.IEqualityComparer.Equals",
										"System_Collections_IEqualityComparer_Equals",
										0x1e1,/*Modifiers*/
										0,
										null,
										null,
										"",
										new ParameterInfo[]
														{
														createParameterInfo(null, "System.Boolean", 0, 0, null),
														createParameterInfo("x", "System.Object", 1, 0, null),
														createParameterInfo("y", "System.Object", 2, 0, null)
														},
										null,
										0,
										0,
                                        2
										)};
				}
				// Unknown or non-lower-cased names yield null.
				return null;
			}
		}
	}

}
