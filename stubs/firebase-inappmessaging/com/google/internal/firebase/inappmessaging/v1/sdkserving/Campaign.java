// Stand-in for Firebase in-app messaging's generated protos (firebase-inappmessaging, not served here):
// only the members this app calls, on the served protobuf-lite 3.0.1.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A campaign the app already holds.
 * No field of it is read by this app: every field it carries is kept as an unknown field, so that it
 * is written back as it was read.
 */
public final class Campaign extends GeneratedMessageLite<Campaign, Campaign.Builder> implements MessageLiteOrBuilder {
    private static final Campaign DEFAULT_INSTANCE;
    private static volatile Parser<Campaign> PARSER;

    static {
        DEFAULT_INSTANCE = new Campaign();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Campaign() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Campaign, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Bytes go back out in the order they were read, so a singular field that came twice is
        // written twice; the generated class keeps one value for such a field and writes its known
        // fields in field-number order before its unknown fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
        }
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Campaign getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Campaign> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Campaign();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Campaign.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
