package system;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

/**
 * Marker interface with no members; its __Attrib registers only System.IFlagsAttribute from
 * mscorlib, naming no attribute method.
 */
public interface IFlagsAttribute extends ITypeable
    { 

	 public static class __Attrib extends TypeInfo implements Cloneable
	    {
	        public static final long versionSignature = 1355918497L;
	        public static final __Attrib _INSTANCE = new __Attrib();
	        @Override
			public void createTypeData() { addTypeData("System.IFlagsAttribute","mscorlib",160,null,null,null); }     }
    }
