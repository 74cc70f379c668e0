/*
 * Holds the state shared by authorization rules: an identity reference, an access mask, an
 * inherited flag, and inheritance and propagation flag values, all set at construction and read
 * through final getters. The five-argument constructor first resets every field, then rejects an
 * identity that is not a SecurityIdentifier and a mask that Compare.cmp matches with 0, and stores
 * the arguments only after both checks pass, so a failed construction leaves no partial values.
 * The nested __Attrib singleton describes the no-argument and five-argument constructors, five
 * properties, five fields and five getters for the runtime's reflection layer, and finds getter
 * metadata by a lower-case name.
 */
package system.Security.AccessControl;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ArgumentOutOfRangeException;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Security.Principal.IdentityReference;
import system.Security.Principal.SecurityIdentifier;
import system.Type;

/**
 * Represents the abstract base class from which all derived authorization rule classes must inherit. The derived classes represent an abstraction of an ACE (access control entry).
 */
public abstract class AuthorizationRule extends system.Object implements Cloneable, ITypeableImplementable {
    /**
     * Class object loaded lazily by _GetType and cached for later calls.
     */
    private static Class thisClass;
    /**
     * Null unless the five-argument constructor succeeds, in which case it always holds a
     * SecurityIdentifier.
     */
    private IdentityReference identity;
    /**
     * 0 after the no-argument and ITypeable constructors; otherwise a mask that passed the zero
     * check.
     */
    private int accessMask;
    private boolean isInherited;
    /**
     * Raw int of the InheritanceFlags enum, stored without validation.
     */
    private int inheritanceFlags;
    /**
     * Raw int of the PropagationFlags enum, stored without validation.
     */
    private int propagationFlags;
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Type ct = null;
        // The class is abstract, so no instance has exactly this class and the method returns null
        // here.
        if((thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AuthorizationRule")) : thisClass) == this.getClass())
        {
            ct = __Attrib._INSTANCE;
        }
        return ct;
    }
    /**
     * Initializes a new instance of the <see cref="T:System.Security.AccessControl.AuthorizationRule" /> class.
     */
    public  AuthorizationRule() {
        super();
        identity = null;
        accessMask = 0;
        isInherited = false;
        inheritanceFlags = 0;
        propagationFlags = 0;
}
    /**
     * Initializes a new instance of the <see cref="T:System.Security.AccessControl.AuthorizationRule" /> class with the specified values.
     * @param identity The identity of the <see cref="T:System.Security.Principal.IdentityReference" /> the rule applies to.
     * @param accessMask A set of access rights allowed, denied, or audited by the specified <paramref name="identity" />.
     * @param isInherited <b>true</b> to inherit the rule from a parent container; otherwise, <b>false</b>.
     * @param inheritanceFlags Determines if audit entries appear in child objects.
     * @param propagationFlags Determines whether inherited audit entries flow to the next level of inheritance.
     */
    public  AuthorizationRule(IdentityReference identity,int accessMask,boolean isInherited,int inheritanceFlags,int propagationFlags) {
        super();
        // Fields are cleared first and hold these defaults until both checks pass; the arguments
        // are copied only at the end.
        this.identity = null;
        this.accessMask = 0;
        this.isInherited = false;
        this.inheritanceFlags = 0;
        this.propagationFlags = 0;
        try
        {
            // A null identity also fails this test, so null and references of another kind both
            // raise an ArgumentException naming "identity".
            if(!(identity instanceof SecurityIdentifier))
            {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("identity"));
            }
            // Runs after the identity check, so when both arguments are bad the identity error is
            // the one thrown; a mask Compare.cmp matches with 0 raises
            // ArgumentOutOfRangeException.
            if(clr.compiler.Compare.cmp((0),accessMask))
            {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
            }
            // The reference is assigned as passed, so the rule and the caller share the same
            // IdentityReference object.
            this.identity = identity;
            this.accessMask = accessMask;
            this.isInherited = isInherited;
            this.inheritanceFlags = inheritanceFlags;
            this.propagationFlags = propagationFlags;
        }
        catch(Throwable t)
        {
        	// Rethrows the original exception, so callers catch the same ArgumentException or
        	// ArgumentOutOfRangeException raised above.
        	throw rethrow(t);
        }
}

    /**
     * The getters are final, so every subclass reports exactly the stored values.
     */
    public final IdentityReference get_IdentityReference() {
            return identity;
    }

    public final int get_InheritanceFlags() {
            return inheritanceFlags;
    }

    public final boolean get_IsInherited() {
            return isInherited;
    }

    public final int get_PropagationFlags() {
            return propagationFlags;
    }

    public final int get_AccessMask() {
            return accessMask;
    }
        /**
         * Runs no validation; all five fields keep their Java defaults of null, 0 and false.
         */
        public  AuthorizationRule(ITypeable typeable) {
        super(typeable);
}

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable escape undeclared; the return type only lets callers write
        // "throw rethrow(t)".
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
	    public final static __Attrib _INSTANCE
		    = new __Attrib();
	    public final static long versionSignature = 1355918497L;
	
	    public void createTypeData() {
	        addTypeData("System.Security.AccessControl.AuthorizationRule",
	                    "mscorlib",
	                    1048705,
	                    null,
	                    null,
	                    null);
	        addBaseType("System.Object");
	    }
        public void createConstructorData() {
	        // This entry has only the leading null slot, matching the no-argument constructor.
	        addConstructorData(".ctor",
			                   6275,
			                   0,
			                   null,
			                   null,
			                   new ParameterInfo[] { null },
   		                   null);
            GenericParameterType[] genericTypes = null;
	        // Same layout as the first entry, with the five parameters at positions 1 to 5 in
	        // declaration order.
	        addConstructorData(".ctor",
			                   6277,
			                   0,
			                   null,
			                   null,
			                   new ParameterInfo[] { null,
												          createParameterInfo("identity",
						                        "System.Security.Principal.IdentityReference",
						                        1,
						                        0,
						                        genericTypes),
												          createParameterInfo("accessMask",
						                        "System.Int32",
						                        2,
						                        0,
						                        genericTypes),
												          createParameterInfo("isInherited",
						                        "System.Boolean",
						                        3,
						                        0,
						                        genericTypes),
												          createParameterInfo("inheritanceFlags",
						                        "System.Security.AccessControl.InheritanceFlags",
						                        4,
						                        0,
						                        genericTypes),
												          createParameterInfo("propagationFlags",
						                        "System.Security.AccessControl.PropagationFlags",
						                        5,
						                        0,
						                        genericTypes) },
   		                   null);
        } 
        public void createPropertyData() {
	        // Each property names its getter; the flag properties are described by their enum
	        // types although the Java getters return int.
	        addPropertyData("IdentityReference",
	                        "System.Security.Principal.IdentityReference",
	                        0,
	                        "get_IdentityReference",
	                        null,
	                        null,
	                        null);
	        addPropertyData("InheritanceFlags",
	                        "System.Security.AccessControl.InheritanceFlags",
	                        0,
	                        "get_InheritanceFlags",
	                        null,
	                        null,
	                        null);
	        addPropertyData("IsInherited",
	                        "System.Boolean",
	                        0,
	                        "get_IsInherited",
	                        null,
	                        null,
	                        null);
	        addPropertyData("PropagationFlags",
	                        "System.Security.AccessControl.PropagationFlags",
	                        0,
	                        "get_PropagationFlags",
	                        null,
	                        null,
	                        null);
	        addPropertyData("AccessMask",
	                        "System.Int32",
	                        0,
	                        "get_AccessMask",
	                        null,
	                        null,
	                        null);
        } 
        public void createFieldData() {
	        // Recorded in the same order as the field declarations.
	        addFieldData("identity",
	                     "identity",
	                     "System.Security.Principal.IdentityReference",
                1,
	                    null); 
	        addFieldData("accessMask",
	                     "accessMask",
	                     "System.Int32",
                1,
	                    null); 
	        addFieldData("isInherited",
	                     "isInherited",
	                     "System.Boolean",
                1,
	                    null); 
	        addFieldData("inheritanceFlags",
	                     "inheritanceFlags",
	                     "System.Security.AccessControl.InheritanceFlags",
                1,
	                    null); 
	        addFieldData("propagationFlags",
	                     "propagationFlags",
	                     "System.Security.AccessControl.PropagationFlags",
                1,
	                    null); 
        }
        /**
         * Lists the five getter names in declaration order; the index each gets here equals the
         * last argument passed to CreateMethodData for it, from 0 for get_IdentityReference to 4
         * for get_AccessMask.
         */
        protected String[] GetNonPrivateMethodsNames() {
            String[] ms = new String[5];
			int i = 0;
            ms[i++] = "get_IdentityReference";
            ms[i++] = "get_InheritanceFlags";
            ms[i++] = "get_IsInherited";
            ms[i++] = "get_PropagationFlags";
            ms[i++] = "get_AccessMask";
            return ms;
        }
        /**
         * Matches lower-case keys only, so "get_accessmask" succeeds but "get_AccessMask" from
         * GetNonPrivateMethodsNames returns null, as does any unknown name; a null name throws
         * NullPointerException.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_identityreference")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // Each branch builds a one-element array whose only ParameterInfo, unnamed at
                // position 0, carries the getter's return type.
                methods[0] = CreateMethodData("get_IdentityReference",
                        					  "get_IdentityReference",
	                        2182,
	             				  0,
	                              null,
										     null,
										     "",
										     new ParameterInfo[] { createParameterInfo(null, "System.Security.Principal.IdentityReference", 0, 0, genericTypes) },
										     genericTypes,
									 0,
									 0,
									 0);
			    return methods;
			}
            if (methodName.equals("get_inheritanceflags")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // The last argument 1 matches get_InheritanceFlags's index in
                // GetNonPrivateMethodsNames.
                methods[0] = CreateMethodData("get_InheritanceFlags",
                        					  "get_InheritanceFlags",
	                        2182,
	             				  0,
	                              null,
										     null,
										     "",
										     new ParameterInfo[] { createParameterInfo(null, "System.Security.AccessControl.InheritanceFlags", 0, 0, genericTypes) },
										     genericTypes,
									 0,
									 0,
									 1);
			    return methods;
			}
            if (methodName.equals("get_isinherited")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = CreateMethodData("get_IsInherited",
                        					  "get_IsInherited",
	                        2182,
	             				  0,
	                              null,
										     null,
										     "",
										     new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericTypes) },
										     genericTypes,
									 0,
									 0,
									 2);
			    return methods;
			}
            if (methodName.equals("get_propagationflags")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                methods[0] = CreateMethodData("get_PropagationFlags",
                        					  "get_PropagationFlags",
	                        2182,
	             				  0,
	                              null,
										     null,
										     "",
										     new ParameterInfo[] { createParameterInfo(null, "System.Security.AccessControl.PropagationFlags", 0, 0, genericTypes) },
										     genericTypes,
									 0,
									 0,
									 3);
			    return methods;
			}
            if (methodName.equals("get_accessmask")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // The last argument 4 is the final index in GetNonPrivateMethodsNames.
                methods[0] = CreateMethodData("get_AccessMask",
                        					  "get_AccessMask",
	                        2181,
	             				  0,
	                              null,
										     null,
										     "",
										     new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericTypes) },
										     genericTypes,
									 0,
									 0,
									 4);
			    return methods;
			}
            // Any name outside the five lower-case keys ends here with null, not an empty array.
            return null;
        }
    } 
}
