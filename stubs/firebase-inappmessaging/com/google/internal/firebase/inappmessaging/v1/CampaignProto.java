// Stand-in for Firebase in-app messaging's generated protos (firebase-inappmessaging, not served here):
// only the members this app calls, on the served protobuf-lite 3.0.1.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/** Outer class of the campaign messages. */
public final class CampaignProto {
    private CampaignProto() {
    }

    /**
     * One campaign with its content, as the server sends it.
     * No field of it is read by this app: every field it carries is kept as an unknown field, so that it
     * is written back as it was read.
     */
    public static final class ThickContent extends GeneratedMessageLite<ThickContent, ThickContent.Builder> implements MessageLiteOrBuilder {
        private static final ThickContent DEFAULT_INSTANCE;
        private static volatile Parser<ThickContent> PARSER;

        static {
            DEFAULT_INSTANCE = new ThickContent();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ThickContent() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThickContent, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Bytes go back out in the order they were read, so a singular field that came twice
            // is written twice; the generated class keeps one value for such a field and writes
            // its known fields in field-number order before its unknown fields.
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

        public static ThickContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ThickContent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThickContent();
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
                        synchronized (ThickContent.class) {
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
}
