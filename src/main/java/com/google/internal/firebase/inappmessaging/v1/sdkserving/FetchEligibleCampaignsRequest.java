/*
 * Defines the request message for fetching eligible campaigns: an instance id string, app info, a
 * repeated list of campaigns and SDK info, encoded in protobuf wire format as fields 1 to 4.
 * Callers fill it through Builder, whose setters call copyOnWrite before handing the value to the
 * private setters. writeTo and getSerializedSize walk the same fields in the same order and skip
 * unset ones. Parsing, merging, freezing and parser lookup all route through dynamicMethod, keyed
 * by the library's MethodToInvoke value. The static default instance is frozen once and shared by
 * builders, the parser, unset getters and getDefaultInstance.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.sdk.proto.shared.info.SdkInfoProto.SdkInfo;

import java.io.IOException;

public final class FetchEligibleCampaignsRequest extends GeneratedMessageLite<FetchEligibleCampaignsRequest, FetchEligibleCampaignsRequest.Builder> implements FetchEligibleCampaignsRequestOrBuilder {
    /**
     * Shared frozen empty message: builders start from it, the parser is built from it, and
     * getDefaultInstance hands it out.
     */
    private static final FetchEligibleCampaignsRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<FetchEligibleCampaignsRequest> PARSER = null;
    private int bitField0_;
    /**
     * Null means unset: getAppInfo then substitutes AppInfo's default instance, and writeTo skips
     * field 2.
     */
    private AppInfo appInfo_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so every write path
     * makes a mutable copy first.
     */
    private Internal.ProtobufList<Campaign> campaigns_ = emptyProtobufList();
    /**
     * Empty string means unset: writeTo and getSerializedSize skip it, and VISIT treats it as
     * absent.
     */
    private String instanceId_ = "";
    /**
     * Null means unset: getSdkInfo then returns SdkInfo's default instance, and field 4 is not
     * written.
     */
    private SdkInfo sdkInfo_;

    /**
     * Each setter calls copyOnWrite first, so edits never reach a message that build() has already
     * returned.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FetchEligibleCampaignsRequest, Builder> implements FetchEligibleCampaignsRequestOrBuilder {
        private Builder() {
            super(FetchEligibleCampaignsRequest.DEFAULT_INSTANCE);
        }

        /**
         * Null is rejected with NullPointerException by the private setter; an empty string is
         * accepted but reads as unset on the wire.
         */
        public Builder setInstanceId(String value) {
            copyOnWrite();
            ((FetchEligibleCampaignsRequest) this.instance).setInstanceId(value);
            return this;
        }

        public Builder setAppInfo(AppInfo value) {
            copyOnWrite();
            ((FetchEligibleCampaignsRequest) this.instance).setAppInfo(value);
            return this;
        }

        /**
         * Appends to any campaigns already set rather than replacing them.
         */
        public Builder addAllCampaigns(Iterable<? extends Campaign> values) {
            copyOnWrite();
            ((FetchEligibleCampaignsRequest) this.instance).addAllCampaigns(values);
            return this;
        }

        public Builder setSdkInfo(SdkInfo value) {
            copyOnWrite();
            ((FetchEligibleCampaignsRequest) this.instance).setSdkInfo(value);
            return this;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable() runs, so the default instance exists whenever
        // the rest of the class refers to it.
        FetchEligibleCampaignsRequest defaultInstance = new FetchEligibleCampaignsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE and builders.
     */
    private FetchEligibleCampaignsRequest() {
    }

    public String getInstanceId() {
        return this.instanceId_;
    }

    private void setInstanceId(String value) {
        if (value != null) {
            this.instanceId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Never returns null; an unset field reads as the default AppInfo, though writeTo still omits
     * it.
     */
    public AppInfo getAppInfo() {
        return this.appInfo_ == null ? AppInfo.getDefaultInstance() : this.appInfo_;
    }

    private void setAppInfo(AppInfo value) {
        if (value != null) {
            this.appInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Adds elements in iteration order after any campaigns already present.
     */
    private void addAllCampaigns(Iterable<? extends Campaign> values) {
        // The list is shared and immutable until first modified.
        if (!this.campaigns_.isModifiable()) {
            // The copy holds the current elements, so the frozen list shared with the default
            // instance is never changed.
            this.campaigns_ = GeneratedMessageLite.mutableCopy(this.campaigns_);
        }
        AbstractMessageLite.addAll(values, this.campaigns_);
    }

    public SdkInfo getSdkInfo() {
        return this.sdkInfo_ == null ? SdkInfo.getDefaultInstance() : this.sdkInfo_;
    }

    private void setSdkInfo(SdkInfo value) {
        if (value != null) {
            this.sdkInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings and null messages are left out, so an unset field costs no bytes. The
        // field order here must match getSerializedSize().
        if (!this.instanceId_.isEmpty()) {
            output.writeString(1, getInstanceId());
        }
        // Tests the raw field rather than the getter, because getAppInfo never returns null.
        if (this.appInfo_ != null) {
            output.writeMessage(2, getAppInfo());
        }
        // Each campaign becomes a separate field-3 entry in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.campaigns_.size(); i++) {
            output.writeMessage(3, this.campaigns_.get(i));
        }
        if (this.sdkInfo_ != null) {
            output.writeMessage(4, getSdkInfo());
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
        if (!this.instanceId_.isEmpty()) {
            // For instance id "abc", computeStringSize(1, ...) gives 5: one tag byte, one length
            // byte and three data bytes.
            i = 0 + CodedOutputStream.computeStringSize(1, getInstanceId());
        }
        if (this.appInfo_ != null) {
            i += CodedOutputStream.computeMessageSize(2, getAppInfo());
        }
        for (int i2 = 0; i2 < this.campaigns_.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(3, this.campaigns_.get(i2));
        }
        if (this.sdkInfo_ != null) {
            i += CodedOutputStream.computeMessageSize(4, getSdkInfo());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * The builder starts from the empty default instance; nothing set on it reaches
     * DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the library calls for creating instances, merging, parsing, freezing
        // and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchEligibleCampaignsRequest();
            case IS_INITIALIZED:
                // No field is checked; returning the non-null default instance reports the message
                // as initialized.
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                FetchEligibleCampaignsRequest other = (FetchEligibleCampaignsRequest) arg1;
                // Presence flags are passed for both sides (non-empty means present), so with the
                // merge visitor a non-empty string in other replaces this one and an empty one
                // leaves it.
                this.instanceId_ = visitor.visitString(!this.instanceId_.isEmpty(), this.instanceId_, !other.instanceId_.isEmpty(), other.instanceId_);
                this.appInfo_ = visitor.visitMessage(this.appInfo_, other.appInfo_);
                // With the merge visitor, other's campaigns are appended after this list's.
                this.campaigns_ = visitor.visitList(this.campaigns_, other.campaigns_);
                this.sdkInfo_ = visitor.visitMessage(this.sdkInfo_, other.sdkInfo_);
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
                        // A tag is (field number << 3) | wire type, and 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        AppInfo.Builder appInfoBuilder;
                        SdkInfo.Builder sdkInfoBuilder;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2, length-delimited.
                            case 10:
                                // Bytes that are not valid UTF-8 are rejected with
                                // InvalidProtocolBufferException.
                                this.instanceId_ = input.readStringRequireUtf8();
                                break;
                            // 18 is field 2, length-delimited; if app info was already read, the
                            // new occurrence is merged into it instead of replacing it.
                            case 18:
                                appInfoBuilder = null;
                                if (this.appInfo_ != null) {
                                    appInfoBuilder = this.appInfo_.toBuilder();
                                }
                                // Parsed on its own first; the merge below then overlays it on the
                                // earlier value.
                                this.appInfo_ = input.readMessage(AppInfo.parser(), extensionRegistry);
                                if (appInfoBuilder == null) {
                                    break;
                                }
                                appInfoBuilder.mergeFrom(this.appInfo_);
                                this.appInfo_ = appInfoBuilder.buildPartial();
                                break;
                            // 26 is field 3; each occurrence adds one campaign, so the list keeps
                            // wire order.
                            case 26:
                                if (!this.campaigns_.isModifiable()) {
                                    this.campaigns_ = GeneratedMessageLite.mutableCopy(this.campaigns_);
                                }
                                this.campaigns_.add(input.readMessage(Campaign.parser(), extensionRegistry));
                                break;
                            // 34 is field 4, handled with the same merge-on-repeat steps as field
                            // 2.
                            case 34:
                                sdkInfoBuilder = null;
                                if (this.sdkInfo_ != null) {
                                    sdkInfoBuilder = this.sdkInfo_.toBuilder();
                                }
                                this.sdkInfo_ = input.readMessage(SdkInfo.parser(), extensionRegistry);
                                if (sdkInfoBuilder == null) {
                                    break;
                                }
                                sdkInfoBuilder.mergeFrom(this.sdkInfo_);
                                this.sdkInfo_ = sdkInfoBuilder.buildPartial();
                                break;
                            default:
                                // Unknown fields are skipped and their data dropped; skipField
                                // returns false at an end-group tag, which ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the error, so the caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O failures are converted to InvalidProtocolBufferException before
                        // wrapping, so both paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After the loop the switch is left and the method returns DEFAULT_INSTANCE.
                break;
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                // Freezes the campaigns list, so later adds must copy it first.
                this.campaigns_.makeImmutable();
                return null;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read skips the lock once the parser exists; the locked recheck
                // stops two threads from both building one.
                if (PARSER == null) {
                    synchronized (FetchEligibleCampaignsRequest.class) {
                        if (PARSER == null) {
                            // This parser creates messages from DEFAULT_INSTANCE and fills them
                            // through MERGE_FROM_STREAM.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is not supported.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static FetchEligibleCampaignsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
