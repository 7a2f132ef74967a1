// Stand-in for Mojang's DataFixerUpper MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    /**
     * The getter is unused, as this stub only decodes; DataFixerUpper's forGetter keeps it for
     * encoding.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(object -> {
            JsonElement value = object.get(name);
            if (value == null) throw new JsonParseException("missing field \"" + name + "\"");
            try {
                return codec.parse(value);
            } catch (RuntimeException e) { throw new JsonParseException("field \"" + name + "\": " + e.getMessage(), e); }
        });
    }
}
