package threat

/**
 * One finding of the security scan. AppScanner, ThreatDataManager, the view model and the results
 * screen all pass this one type; the kinds are unnamed.PackageThreat and unnamed.ClassThreat.
 */
interface Threat
