/*
 * Sends one command to a server and decodes the matching reply, running on the Looper given to
 * RequestHandler. handleMessage takes message 1 to fetch a token ahead of time and message 2 to
 * run a Nucleus request: it makes sure a token exists through fetchToken, calls sendRequest,
 * repeats it under a retry policy, then gives the final Olive to the request's callback.
 * sendRequest wraps the body in a packet, compresses it and encrypts it with the session key that
 * Draco holds, posts it through Auriga, then decrypts and unpacks the reply. Failures that
 * sendRequest detects come back as Olive values with negative codes. A server result of 2 replaces
 * the session key.
 */
package com.tencent.turingfd.sdk.pri_mini;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Damson {

    /**
     * Factory whose create hook builds a new Damson; any caching of the instance is left to
     * Cascara.
     */
    public static final FdRequesterFactory instanceFactory = new Cascara() {

        @Override // com.tencent.turingfd.sdk.pri_mini.Cascara
        public final Object create() {
            return new Damson();
        }
    };
    public RequestHandler handler = null;
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Keeps its state between requests: the two counters and envInfo persist for the life of the
     * handler.
     */
    public static final class RequestHandler extends Handler {

        /**
         * requestId numbers the item inside a packet and sequenceId numbers the packet. Both start
         * at 1 and are incremented before use, so the first request sends 2 for each.
         */
        public int requestId;
        public int sequenceId;
        public final Auriga transport;
        public final Draco keyManager;
        /**
         * Number of extra sends allowed after the first attempt in handleMessage.
         */
        public final int maxRetries;
        /**
         * Used when a request carries no retry policy of its own.
         */
        public final RetryOnError retryPolicy;
        /**
         * One Cantaloupe shared by every packet this handler sends; its ticket and token are
         * overwritten on each request.
         */
        public final Cantaloupe envInfo;

        public RequestHandler(Looper looper, Auriga auriga, Draco draco, int maxRetries) {
            super(looper);
            this.requestId = 1;
            this.sequenceId = 1;
            this.retryPolicy = new RetryOnError();
            this.transport = auriga;
            this.envInfo = new Cantaloupe();
            this.envInfo.sdkVersion = 76;
            this.keyManager = draco;
            this.maxRetries = maxRetries;
        }

        /**
         * Returns an Olive with errorCode 0 and the data of the reply item whose cmd matches
         * nucleus.respCmd. Otherwise it returns the transport's own error code or one of these: -5
         * no transport, -6 the post threw, -7 the reply or its ticket could not be decoded or had
         * no matching item, -9 the server rejected the key, -12 another non-zero server result,
         * -13 compression failed, -14 the item carried server error codes.
         */
        public final Olive sendRequest(Context context, Nucleus nucleus) {
            Bryony bryony;
            Olive olive;
            int cmd = nucleus.cmd;
            byte[] body = nucleus.body;
            // Prefers bytes that are already encoded and falls back to encoding the request
            // object.
            if (body == null) {
                body = Crux.encode(nucleus.request);
            }
            // The comparison reads the old value, so once the counter has reached MAX_VALUE the
            // next request uses 1 instead of wrapping to a negative value.
            if (this.requestId++ >= Integer.MAX_VALUE) {
                this.requestId = 1;
            }
            RequestItem item = new RequestItem();
            item.seqNo = this.requestId;
            item.cmd = cmd;
            item.status = 0;
            item.reserved = 0;
            item.body = body;
            Draco draco = this.keyManager;
            // The key is created lazily on the first request. Holding the Draco lock keeps the
            // read consistent with generateKey and with the ticket update further down.
            synchronized (draco) {
                if (draco.cachedKey == null) {
                    draco.generateKey();
                }
                bryony = draco.cachedKey;
            }
            String token = Lemon.getToken(context);
            Cantaloupe cantaloupe = this.envInfo;
            cantaloupe.ticket = bryony.ticket;
            cantaloupe.token = token;
            if (this.sequenceId++ >= Integer.MAX_VALUE) {
                this.sequenceId = 1;
            }
            RequestPacket packet = new RequestPacket();
            packet.items = new ArrayList<>();
            packet.items.add(item);
            packet.seqNo = this.sequenceId;
            packet.envInfo = this.envInfo;
            // The packet is encoded before its token, sequence number and flags are copied out for
            // the outer header.
            byte[] payload = Crux.encode(packet);
            String packetToken = packet.envInfo.token;
            int version = bryony.version;
            int packetSeqNo = packet.seqNo;
            int packetFlags = packet.flags;
            // 1 when the payload is sent uncompressed
            int notCompressed = 1;
            try {
                // Only payloads over 50 bytes are tried, and the compressed copy is kept only if
                // it is strictly smaller. A 40-byte payload is sent as is with flag 1; a 200-byte
                // payload that compresses to 120 bytes is sent compressed with no flag written.
                if (payload.length > 50) {
                    byte[] compressed = Compressor.compress(payload);
                    if (compressed != null && compressed.length < payload.length) {
                        payload = compressed;
                        notCompressed = 0;
                    }
                }
            } catch (Exception unused) {
                // A null payload leads straight to error -13 below.
                payload = null;
                notCompressed = 0;
            }
            if (payload == null) {
                olive = Olive.fromError(-13);
            } else {
                byte[] encryptedKey = bryony.encryptedKey;
                String ticket = bryony.ticket;
                Draco draco2 = this.keyManager;
                draco2.getClass();
                byte[] encrypted = null;
                try {
                    CipherHelper cipherHelper = draco2.activeHelper;
                    byte[] key = Cranberry.toBytes(bryony.sessionKey);
                    cipherHelper.getClass();
                    // If Cranberry.toBytes throws, encrypted stays null and only the key part of
                    // the body section is written.
                    encrypted = SessionCipher.encrypt(payload, key);
                } catch (UnsupportedEncodingException unused2) {
                    // the encrypted body field is then left out
                }
                Chamaeleon chamaeleon = new Chamaeleon(128);
                chamaeleon.charset = "UTF-8";
                // The envelope has two sections, each opened by reserve and writeHead. The first
                // holds ticket, compression flag, token, key version, sequence number and flags
                // under tags 1 to 6, and the second holds the key blob and the encrypted payload
                // under tags 1 and 2.
                chamaeleon.reserve(2);
                chamaeleon.writeHead((byte) 10, 0);
                if (ticket != null) {
                    chamaeleon.write(ticket, 1);
                }
                if (notCompressed != 0) {
                    chamaeleon.write(notCompressed, 2);
                }
                if (packetToken != null) {
                    chamaeleon.write(packetToken, 3);
                }
                // The key version is always written. The other header fields are left out when
                // they are null or zero.
                chamaeleon.write(version, 4);
                if (packetSeqNo != 0) {
                    chamaeleon.write(packetSeqNo, 5);
                }
                if (packetFlags != 0) {
                    chamaeleon.write(packetFlags, 6);
                }
                chamaeleon.reserve(2);
                chamaeleon.writeHead((byte) 11, 0);
                // Right after generateKey this is the blob holding the RSA-encrypted session key.
                // Once the server has issued a ticket, the cached Bryony has a null blob, so only
                // the ticket in the header identifies the session.
                if (encryptedKey != null) {
                    chamaeleon.write(encryptedKey, 1);
                }
                if (encrypted != null) {
                    chamaeleon.write(encrypted, 2);
                }
                byte[] requestBytes = chamaeleon.toByteArray();
                Auriga auriga = this.transport;
                // A missing transport gives -5, and any Throwable from the post gives -6.
                // Otherwise the transport's errCode and data pass through unchanged.
                if (auriga == null) {
                    olive = Olive.fromError(-5);
                } else {
                    try {
                        Auriga.Response onHttpPost = auriga.onHttpPost(requestBytes);
                        Olive.Builder builder = new Olive.Builder();
                        builder.errorCode = onHttpPost.errCode;
                        builder.data = onHttpPost.data;
                        olive = new Olive(builder);
                    } catch (Throwable unused3) {
                        olive = Olive.fromError(-6);
                    }
                }
            }
            // Transport errors are returned as they are, before any attempt to decode the reply.
            if (olive.errorCode != 0) {
                return olive;
            }
            Bilberry bilberry = (Bilberry) Crux.decode(olive.data, new Bilberry());
            // A reply that cannot be decoded, or that has no header, gives -7.
            if (bilberry == null || bilberry.header == null) {
                return Olive.fromError(-7);
            }
            Betelnut betelnut = bilberry.header;
            int result = betelnut.result;
            // Result 2 makes a new session key at once and returns -9. With the default
            // RetryOnError the next attempt in handleMessage is therefore sent with the fresh key.
            if (result == 2) {
                Draco draco3 = this.keyManager;
                synchronized (draco3) {
                    draco3.generateKey();
                }
                return Olive.fromError(-9);
            }
            if (result != 0) {
                return Olive.fromError(-12);
            }
            int respCmd = nucleus.respCmd;
            byte[] ticketData = bilberry.ticketData;
            Bennet bennet = null;
            boolean sessionValid = true;
            // When the server sends a ticket, the cached Bryony is replaced by one with the same
            // version and session key, no key blob, and the new ticket. A ticket that cannot be
            // decoded or is empty marks the session invalid, so the body is skipped and the method
            // returns -7.
            if (ticketData != null && ticketData.length > 0) {
                Draco draco4 = this.keyManager;
                draco4.getClass();
                Bergamot bergamot = (Bergamot) Crux.decode(ticketData, new Bergamot());
                if (bergamot == null || TextUtils.isEmpty(bergamot.ticket)) {
                    sessionValid = false;
                } else {
                    bryony = new Bryony(bryony.version, null, bryony.sessionKey, bergamot.ticket, bergamot.ticketType);
                    synchronized (draco4) {
                        draco4.cachedKey = bryony;
                    }
                }
            }
            byte[] responseBody = bilberry.body;
            if (sessionValid && responseBody != null && responseBody.length != 0) {
                int flags = betelnut.flags;
                // flag 2: body is not encrypted, flag 1: body is not compressed
                if ((flags & 2) == 0) {
                    Draco draco5 = this.keyManager;
                    draco5.getClass();
                    try {
                        CipherHelper cipherHelper = draco5.activeHelper;
                        byte[] key = Cranberry.toBytes(bryony.sessionKey);
                        cipherHelper.getClass();
                        responseBody = SessionCipher.decrypt(responseBody, key);
                    } catch (UnsupportedEncodingException unused4) {
                        responseBody = null;
                    }
                }
                // Decompression runs only when decryption left a non-empty body and flag 1 is
                // clear.
                if (responseBody != null && responseBody.length != 0 && (flags & 1) == 0) {
                    responseBody = Compressor.decompress(responseBody);
                }
                if (responseBody != null && responseBody.length != 0) {
                    Berry berry = (Berry) Crux.decode(responseBody, new Berry());
                    if (berry != null && berry.items != null) {
                        // Only the first item whose cmd equals respCmd is used; the other items
                        // are ignored.
                        for (Bennet candidate : berry.items) {
                            if (candidate.cmd == respCmd) {
                                bennet = candidate;
                                break;
                            }
                        }
                    }
                }
            }
            if (bennet == null) {
                return Olive.fromError(-7);
            }
            int serverCode = bennet.errCode;
            // Success requires both errCode and subCode to be zero. Any other pair is returned as
            // -14 with both server codes attached.
            if (serverCode == 0 && bennet.subCode == 0) {
                Olive.Builder builder2 = new Olive.Builder();
                builder2.errorCode = 0;
                builder2.data = bennet.data;
                return new Olive(builder2);
            }
            Olive.Builder builder3 = new Olive.Builder();
            builder3.errorCode = -14;
            builder3.serverCode = serverCode;
            builder3.serverSubCode = bennet.subCode;
            return new Olive(builder3);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            Context context;
            int what = message.what;
            // Message 1 only fetches a token when none is stored; the result of that fetch is
            // discarded.
            if (what == 1) {
                System.currentTimeMillis();
                synchronized (ContextHolder.class) {
                    context = ContextHolder.context;
                }
                if (TextUtils.isEmpty(Lemon.getToken(context))) {
                    fetchToken(context);
                }
            } else if (what == 2) {
                // Message 2 carries a Nucleus in obj and always ends with exactly one callback.
                Nucleus nucleus = (Nucleus) message.obj;
                Nucleus.Callback callback = nucleus.callback;
                synchronized (ContextHolder.class) {
                    context = ContextHolder.context;
                }
                // If the token fetch fails, its error goes to the callback and the request itself
                // is never sent.
                if (TextUtils.isEmpty(Lemon.getToken(context))) {
                    Olive fetchToken = fetchToken(context);
                    if (fetchToken.errorCode != 0) {
                        callback.onResult(fetchToken);
                        return;
                    }
                }
                Olive sendRequest = sendRequest(context, nucleus);
                Bootes bootes = nucleus.retryPolicy;
                if (bootes == null) {
                    bootes = this.retryPolicy;
                }
                // The loop stops as soon as the policy declines a retry. With maxRetries 2 and
                // every attempt failing, sendRequest runs three times and the callback gets the
                // third result.
                int attempt = 0;
                while (attempt < this.maxRetries && bootes.shouldRetry(sendRequest)) {
                    attempt++;
                    sendRequest = sendRequest(context, nucleus);
                }
                callback.onResult(sendRequest);
            }
        }

        /**
         * Sends the token request built by Lemon through sendRequest, so it goes through the same
         * envelope, key handling and error codes as any other request.
         */
        public final Olive fetchToken(Context context) {
            Olive sendRequest;
            System.currentTimeMillis();
            Nucleus request = Lemon.buildTokenRequest(context);
            Context appContext;
            synchronized (ContextHolder.class) {
                appContext = ContextHolder.context;
            }
            Olive sendRequest2 = sendRequest(appContext, request);
            if (!sendRequest2.isSuccess()) {
                return sendRequest2;
            }
            // The reply data is decoded against the request's responseTemplate. Only a Bagasse
            // result is accepted, and its token is stored so that later getToken calls find it.
            ComaBerenices coma = Crux.decode(sendRequest2.data, request.responseTemplate);
            if (coma instanceof Bagasse) {
                Lemon.saveToken(context, ((Bagasse) coma).token);
                sendRequest = sendRequest2;
            } else {
                // Any other decoded type gives -11, even though the transport call itself
                // succeeded.
                sendRequest = Olive.fromError(-11);
            }
            return sendRequest;
        }
    }
}
