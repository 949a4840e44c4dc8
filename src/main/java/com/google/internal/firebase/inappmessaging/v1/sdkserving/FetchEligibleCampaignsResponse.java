/*
 * Defines the fetch response: a repeated list of thick contents as field 1 and an expiry in
 * milliseconds as a 64-bit integer field 2. Reading goes through parser(), created lazily in
 * dynamicMethod, which fills a fresh instance by looping over wire tags in MERGE_FROM_STREAM.
 * writeTo and getSerializedSize must cover the same fields in the same order, and a zero expiry or
 * an empty list adds no bytes. The frozen default instance backs builders, the parser and
 * getDefaultInstance.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class FetchEligibleCampaignsResponse extends GeneratedMessageLite<FetchEligibleCampaignsResponse, FetchEligibleCampaignsResponse.Builder> implements FetchEligibleCampaignsResponseOrBuilder {
    /**
     * Frozen empty message shared by builders, the parser and getDefaultInstance.
     */
    private static final FetchEligibleCampaignsResponse DEFAULT_INSTANCE;
    private static volatile Parser<FetchEligibleCampaignsResponse> PARSER;
    private int bitField0_;
    /**
     * Zero means unset: it is not written, and VISIT treats it as absent.
     */
    private long expiresInMillis_;
    /**
     * Starts as the shared empty list; parsing copies it before the first add.
     */
    private Internal.ProtobufList<CampaignProto.ThickContent> thickContents_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<FetchEligibleCampaignsResponse, Builder> implements FetchEligibleCampaignsResponseOrBuilder {
        private Builder() {
            super(FetchEligibleCampaignsResponse.DEFAULT_INSTANCE);
        }

        /**
         * Any long is accepted, including negatives; zero removes the field from the wire.
         */
        public Builder setExpiresInMillis(long value) {
            copyOnWrite();
            ((FetchEligibleCampaignsResponse) this.instance).setExpiresInMillis(value);
            return this;
        }
    }

    static {
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = new FetchEligibleCampaignsResponse();
        DEFAULT_INSTANCE = fetchEligibleCampaignsResponse;
        fetchEligibleCampaignsResponse.makeImmutable();
    }

    private FetchEligibleCampaignsResponse() {
    }

    /**
     * Returns the field itself, not a copy; after MAKE_IMMUTABLE the list cannot be modified.
     */
    public List<CampaignProto.ThickContent> getThickContentsList() {
        return this.thickContents_;
    }

    public long getExpiresInMillis() {
        return this.expiresInMillis_;
    }

    private void setExpiresInMillis(long value) {
        this.expiresInMillis_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each thick content is written as its own field-1 entry. The field order must match getSerializedSize().
        for (int i = 0; i < this.thickContents_.size(); i++) {
            output.writeMessage(1, this.thickContents_.get(i));
        }
        // Skipped at zero, so a zero expiry and a missing one read back the same.
        if (this.expiresInMillis_ != 0) {
            output.writeInt64(2, this.expiresInMillis_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Serialized size is cached; -1 means not yet computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.thickContents_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(1, this.thickContents_.get(i2));
        }
        if (this.expiresInMillis_ != 0) {
            // For 86400000, computeInt64Size gives 5: one tag byte plus four varint bytes, since
            // the value needs 27 bits at seven bits per byte.
            i += CodedOutputStream.computeInt64Size(2, this.expiresInMillis_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchEligibleCampaignsResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                FetchEligibleCampaignsResponse other = (FetchEligibleCampaignsResponse) arg1;
                this.thickContents_ = visitor.visitList(this.thickContents_, other.thickContents_);
                // Non-zero counts as present; with the merge visitor a non-zero value in other
                // replaces this one, and a zero leaves it.
                this.expiresInMillis_ = visitor.visitLong(this.expiresInMillis_ != 0, this.expiresInMillis_, other.expiresInMillis_ != 0, other.expiresInMillis_);
                // Bit fields are only combined when merging.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads fields until tag 0 or a field that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        // 10 is field 1, length-delimited; 16 is field 2 as a varint; 0 ends the
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if (!this.thickContents_.isModifiable()) {
                                    this.thickContents_ = GeneratedMessageLite.mutableCopy(this.thickContents_);
                                }
                                // Each occurrence appends one thick content in wire order.
                                this.thickContents_.add(input.readMessage(CampaignProto.ThickContent.parser(), extensionRegistry));
                                break;
                            case 16:
                                // A repeated occurrence overwrites the earlier value, so the last
                                // one wins.
                                this.expiresInMillis_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are dropped; at an end-group tag skipField
                                // returns false and the loop ends.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially parsed message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                // Freezes the list so the instance and the list returned by its getter can be
                // shared read-only.
                this.thickContents_.makeImmutable();
                return null;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser at most once.
                if (PARSER == null) {
                    synchronized (FetchEligibleCampaignsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Once built, the same cached parser is returned on every call.
     */
    public static Parser<FetchEligibleCampaignsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
