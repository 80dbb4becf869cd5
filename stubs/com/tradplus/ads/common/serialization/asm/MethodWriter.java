// Stand-in for com.tradplus.ads.common.serialization.asm.MethodWriter (the TradPlus SDK, not served
// by Maven Central). The shaded bytecode writer; there is no class to write here.
package com.tradplus.ads.common.serialization.asm;

public final class MethodWriter {
    private MethodWriter() {
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor) {
    }
}
