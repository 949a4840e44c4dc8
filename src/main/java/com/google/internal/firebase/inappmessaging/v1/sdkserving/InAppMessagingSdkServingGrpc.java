/*
 * Defines the client side of one unary RPC, FetchEligibleCampaigns, which sends a
 * FetchEligibleCampaignsRequest and returns a FetchEligibleCampaignsResponse. The method
 * descriptor is built lazily once and pairs the RPC's full name with lite-proto marshallers made
 * from each message's default instance. newStub wraps a Channel, and the stub's call blocks the
 * calling thread until the response arrives.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class InAppMessagingSdkServingGrpc {
    private static volatile MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> getFetchEligibleCampaignsMethod;

    /**
     * AbstractStub calls build to make copies with changed call options, so options set on one
     * copy do not affect another.
     */
    public static final class InAppMessagingSdkServingStub extends AbstractStub<InAppMessagingSdkServingStub> {
        private InAppMessagingSdkServingStub(Channel channel) {
            super(channel);
        }

        private InAppMessagingSdkServingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected InAppMessagingSdkServingStub build(Channel channel, CallOptions callOptions) {
            return new InAppMessagingSdkServingStub(channel, callOptions);
        }

        /**
         * Waits for the single response; a failed call surfaces as a gRPC StatusRuntimeException
         * rather than a return value.
         */
        public FetchEligibleCampaignsResponse fetchEligibleCampaigns(FetchEligibleCampaignsRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod(), getCallOptions(), request);
        }
    }

    private InAppMessagingSdkServingGrpc() {
    }

    public static MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> getFetchEligibleCampaignsMethod() {
        // Built lazily once, with double-checked locking.
        MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> method = getFetchEligibleCampaignsMethod;
        if (method == null) {
            synchronized (InAppMessagingSdkServingGrpc.class) {
                method = getFetchEligibleCampaignsMethod;
                if (method == null) {
                    // generateFullMethodName joins service and method names with a slash; each
                    // marshaller serializes and parses its message type.
                    method = MethodDescriptor.<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(FetchEligibleCampaignsRequest.getDefaultInstance())).setResponseMarshaller(ProtoLiteUtils.marshaller(FetchEligibleCampaignsResponse.getDefaultInstance())).build();
                    getFetchEligibleCampaignsMethod = method;
                }
            }
        }
        return method;
    }

    public static InAppMessagingSdkServingStub newStub(Channel channel) {
        return new InAppMessagingSdkServingStub(channel);
    }
}
