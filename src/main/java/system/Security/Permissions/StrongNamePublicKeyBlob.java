/*
 * Describes the CLR type System.Security.Permissions.StrongNamePublicKeyBlob as a Java class in
 * which every public constructor and method except the ITypeable constructor throws
 * NotImplementedException with a message naming the member. The nested __Attrib singleton supplies
 * its reflection metadata: type name, assembly, base type, three constructor signatures, and
 * method data built on demand from a lower-case method name. _GetType hands out that singleton.
 * cachedClass is a lazily loaded Class shared by _GetType and writeObject.
 */
package system.Security.Permissions;

public final class StrongNamePublicKeyBlob extends system.Object implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable
{
    /**
     * Stays null until _GetType or writeObject first runs Class.forName, and is reused after that.
     */
    private static java.lang.Class cachedClass;
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Yields the __Attrib singleton only when the runtime class is exactly this class,
        // otherwise null; the first call can throw the declared ClassNotFoundException from
        // forName.
        return ((cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Security.Permissions.StrongNamePublicKeyBlob")) : cachedClass) != this.getClass() ? false : true) ? system.Security.Permissions.StrongNamePublicKeyBlob.__Attrib._INSTANCE : null;
    }
    
        /**
         * Streams written through writeObject stay readable only while this value is left
         * unchanged.
         */
        public static final long serialVersionUID = 13303790L;
    
    /**
     * Holds this type's metadata through its create* overrides and is reached through _INSTANCE.
     */
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final system.Security.Permissions.StrongNamePublicKeyBlob.__Attrib _INSTANCE = new system.Security.Permissions.StrongNamePublicKeyBlob.__Attrib();
        
        /**
         * Same value as the outer class's versionSignature.
         */
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData()
        {
            // Registers the CLR type name and assembly with a flag word, and the base type is
            // added on the next line.
            addTypeData("System.Security.Permissions.StrongNamePublicKeyBlob", "mscorlib", 1057025, null, null, null);
            addBaseType("System.Object");
        }
        
        @Override
        public void createConstructorData()
        {
            system.Reflection.ParameterInfo[] tempParams = null;
            // Each parameter array starts with a return-value slot, null for constructors,
            // followed by the real parameters at positions 1 and up; this entry is the
            // parameterless constructor.
            tempParams = new system.Reflection.ParameterInfo[] { null };
            super.addConstructorData(".ctor", 6278, 0, null, null, tempParams, null);
            // System.Byte[] corresponds to the Java overload taking ClrUInt8Array.
            tempParams = new system.Reflection.ParameterInfo[] { null, super.createParameterInfo("publicKey", "System.Byte[]", 1, 0, null) };
            super.addConstructorData(".ctor", 6278, 0, null, null, tempParams, null);
            // Overload that takes another blob of the same type.
            tempParams = new system.Reflection.ParameterInfo[] { null, super.createParameterInfo("blob", "System.Security.Permissions.StrongNamePublicKeyBlob", 1, 0, null) };
            super.addConstructorData(".ctor", 6278, 0, null, null, tempParams, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // This order matches the trailing index given to CreateMethodData: ToXml 0, FromXml 1,
            // Equals 2 and 3, GetHashCode 4, ToString 5.
            return new String[] { "ToXml", "FromXml", "Equals", "GetHashCode", "ToString" };
        }
        
        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            system.GenericParameterType[] genericParams = null;
            // Keys are lower case, so the caller must pass the lowered name; any other name falls
            // through to null.
            if (methodName.equals("toxml"))
            {
                // ToXml takes no parameters, so the array holds only the return slot, unnamed at
                // position 0 and typed SecurityElement.
                return new clr.compiler.MethodData[] { super.CreateMethodData("ToXml", "ToXml", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Security.SecurityElement", 0, 0, genericParams) }, genericParams, 0, 0, 0) };
            }
            else if (methodName.equals("fromxml"))
            {
                // FromXml returns nothing, so slot 0 is null and parameter e sits at position 1.
                return new clr.compiler.MethodData[] { super.CreateMethodData("FromXml", "FromXml", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, super.createParameterInfo("e", "System.Security.SecurityElement", 1, 0, genericParams) }, genericParams, 0, 0, 1) };
            }
            else if (methodName.equals("equals"))
            {
                // Two overloads: Equals(blob) is bound to the Java method Equals, and
                // Equals(Object) to Java equals with flag 198, the same flag used for GetHashCode
                // and ToString.
                return new clr.compiler.MethodData[] { super.CreateMethodData("Equals", "Equals", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), super.createParameterInfo("blob", "System.Security.Permissions.StrongNamePublicKeyBlob", 1, 0, genericParams) }, genericParams, 0, 0, 2), super.CreateMethodData("Equals", "equals", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericParams), super.createParameterInfo("obj", "System.Object", 1, 0, genericParams) }, genericParams, 0, 0, 3) };
            }
            else if (methodName.equals("gethashcode"))
            {
                // The second name is the Java method the entry is bound to, here hashCode.
                return new clr.compiler.MethodData[] { super.CreateMethodData("GetHashCode", "hashCode", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, genericParams) }, genericParams, 0, 0, 4) };
            }
            else if (methodName.equals("tostring"))
            {
                return new clr.compiler.MethodData[] { super.CreateMethodData("ToString", "toString", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericParams) }, genericParams, 0, 0, 5) };
            }
            return null;
        }
        
    }
    
        public static final long versionSignature = 1355918497L;
    
    public StrongNamePublicKeyBlob()
    {
        try
        {
            // Every call throws; the catch just hands the same throwable to rethrow, so callers
            // receive whatever SetThrowed returned.
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method StrongNamePublicKeyBlob in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Builds the NotImplementedException that each member here passes to SetThrowed.
     */
    public static system.NotImplementedException _access$000(String message)
    {
        return new system.NotImplementedException(message);
    }
    
    public StrongNamePublicKeyBlob(system.ClrUInt8Array publicKey)
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method StrongNamePublicKeyBlob in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public StrongNamePublicKeyBlob(system.Security.Permissions.StrongNamePublicKeyBlob blob)
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method StrongNamePublicKeyBlob in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public final system.Security.SecurityElement ToXml()
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method ToXml in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public final void FromXml(system.Security.SecurityElement e)
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method FromXml in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public final boolean Equals(system.Security.Permissions.StrongNamePublicKeyBlob blob)
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method Equals in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Overrides Object.equals, so putting an instance in a Java collection that compares elements
     * also throws.
     */
    public boolean equals(Object obj)
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method Equals in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Any hash-based collection that calls hashCode on an instance throws here.
     */
    public int hashCode()
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method GetHashCode in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /**
     * String concatenation or logging of an instance throws as well.
     */
    public String toString()
    {
        try
        {
            throw clr.System.ExceptionStaticWrapper.SetThrowed(_access$000("The method ToString in class StrongNamePublicKeyBlob is not supported."));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private void writeObject(java.io.ObjectOutputStream out)
    {
        try
        {
            // The default fields are written before the end-of-serialization event is reported.
            out.defaultWriteObject();
            // Loads cachedClass if it is still null, so this can be where Class.forName first
            // runs.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Security.Permissions.StrongNamePublicKeyBlob")) : cachedClass);
        }
        catch (Throwable thrown)
        {
            // writeObject declares no checked exceptions, so IOException from the stream or
            // ClassNotFoundException from forName leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }
    /**
     * The only constructor that does not throw; it forwards the ITypeable argument to
     * system.Object.
     */
    public StrongNamePublicKeyBlob(clr.compiler.ITypeable obj)
    {
        super(obj);
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and never checked; returning RuntimeException lets callers write
        // throw rethrow(x), so the compiler sees the method end.
        throw (T) thrown;
    }
    
}
