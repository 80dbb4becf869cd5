// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.v0_2 (the SDK is not served): the
// loader of a bidding round, which owns the round's u0_2 listeners. Nothing starts a round here (no
// network fills), so it holds no state of its own.
package com.mitavio.sdk;

public class v0_2 {
}
