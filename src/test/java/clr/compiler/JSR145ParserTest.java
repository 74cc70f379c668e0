package clr.compiler;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Collections.Generic.Dictionary_2;

/** JSR-45 line tables. */
public class JSR145ParserTest {
    private static final String SMAP = "SMAP\nFoo.java\nCS\n*S CS\n*F\n1 Foo.cs\n2 Bar.cs\n*L\n12#1:45\n7#2:50\n*E\n";

    private static JSR145LineInformation at(Dictionary_2 d, int javaLine) {
        // The key must be boxed the same way the parser stores it, so the lookup goes through
        // Boxer.Box.
        return (JSR145LineInformation) d.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(javaLine));
    }

    @Test
    public void mapsJavaLinesToSourceLines() {
        Dictionary_2 d = JSR145Parser.Parse(SMAP);
        JSR145LineInformation li = at(d, 45);
        assertEquals(45, li.get_SourceLineNumber());
        assertEquals("Foo.cs", li.get_TargetSourceFile());
        assertEquals(12, li.get_TargetLineNumber());
        assertEquals("Bar.cs", at(d, 50).get_TargetSourceFile());
        assertEquals(7, at(d, 50).get_TargetLineNumber());
    }

    @Test
    public void malformedLineFails() {
        // a line entry without a file id ("12:45") cannot be read
        assertThrows(RuntimeException.class,
                () -> JSR145Parser.Parse("SMAP\nFoo.java\nCS\n*S CS\n*F\n1 Foo.cs\n*L\n12:45\n*E\n"));
    }
}
