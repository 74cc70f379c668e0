/*
 * Declares three methods that work on a char buffer and an int position, plus an __Attrib
 * singleton that publishes their CLR metadata. GetNonPrivateMethodsNames lists the names.
 * createMethodData turns one lower-case name into a single MethodData whose parameter array starts
 * with the Int32 return slot.
 */
package system.Security.Policy;

public interface IBuiltInEvidence extends clr.compiler.ITypeable
{
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final system.Security.Policy.IBuiltInEvidence.__Attrib _INSTANCE = new system.Security.Policy.IBuiltInEvidence.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData()
        {
            // Interfaces register no base type, only name, assembly and flag.
            super.addTypeData("System.Security.Policy.IBuiltInEvidence", "mscorlib", 160, null, null, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // The index given to CreateMethodData follows this list: GetRequiredSize 0,
            // InitFromBuffer 1, OutputToBuffer 2.
            return new String[] { "GetRequiredSize", "InitFromBuffer", "OutputToBuffer" };
        }
        
        @Override
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            system.GenericParameterType[] genericParams = null;
            // Lower-case keys only; other names yield null.
            if (methodName.equals("getrequiredsize"))
            {
                return new clr.compiler.MethodData[] { super.CreateMethodData("GetRequiredSize", "GetRequiredSize", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, genericParams), super.createParameterInfo("verbose", "System.Boolean", 1, 0, genericParams) }, genericParams, 0, 0, 0) };
            }
            else if (methodName.equals("initfrombuffer"))
            {
                // buffer sits at position 1 and position at 2, the same order as
                // InitFromBuffer(char[], int).
                return new clr.compiler.MethodData[] { super.CreateMethodData("InitFromBuffer", "InitFromBuffer", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, genericParams), super.createParameterInfo("buffer", "System.Char[]", 1, 0, genericParams), super.createParameterInfo("position", "System.Int32", 2, 0, genericParams) }, genericParams, 0, 0, 1) };
            }
            else if (methodName.equals("outputtobuffer"))
            {
                // verbose is the fourth slot, position 3, after the return slot and the two buffer
                // parameters.
                return new clr.compiler.MethodData[] { super.CreateMethodData("OutputToBuffer", "OutputToBuffer", 1478, 0, null, null, "", new system.Reflection.ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, genericParams), super.createParameterInfo("buffer", "System.Char[]", 1, 0, genericParams), super.createParameterInfo("position", "System.Int32", 2, 0, genericParams), super.createParameterInfo("verbose", "System.Boolean", 3, 0, genericParams) }, genericParams, 0, 0, 2) };
            }
            return null;
        }
        
    }
    /**
     * The metadata types the result as Int32 and buffer as System.Char[], matching char[] here.
     */
    public int InitFromBuffer(char[] buffer, int position);
    
    public int OutputToBuffer(char[] buffer, int position, boolean verbose);
    
    public int GetRequiredSize(boolean verbose);
    
}
