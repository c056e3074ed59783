// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public record class_9129(ByteBuf buf) {
    public void method_53002(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }
    public void method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // Length is a four-byte int; Minecraft writes a VarInt.
        buf.writeInt(bytes.length).writeBytes(bytes);
    }
    public class_2960 method_10810() { return class_2960.method_60654(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString()); }
}
